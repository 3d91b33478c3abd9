// Stand-in for the token callback: delivers a token, null or failure message to its target.
package e7;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class g_2 implements p0_2.a_2 {
  public final Executor a;
  public final Consumer<String> b;

  public g_2(Executor a, Consumer<String> b) {
    this.a = a;
    this.b = b;
  }

  public void a(String token) {
    b.accept(token);
  }
}
