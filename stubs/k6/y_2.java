// Stand-in for the deferred provider: b(provider) makes the value arrive.
package k6;

import java.util.ArrayList;
import java.util.List;

import v7.a_2;
import v7.b_2;

public final class y_2<T> implements a_2<T> {
  private final List<a_3> pending = new ArrayList<>();
  private b_2 value;

  public synchronized void a(a_3 listener) {
    if (value != null) {
      listener.a(value);
    } else {
      pending.add(listener);
    }
  }

  public synchronized void b(b_2 value) {
    this.value = value;
    for (a_3 listener : pending) {
      listener.a(value);
    }
    pending.clear();
  }
}
