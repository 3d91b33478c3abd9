// Stand-in for the work tracker: c(key) interrupts, h(key) resumes; a holds the interrupt keys.
package c7;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class n_2 implements f_2 {
  public final Set<String> a = ConcurrentHashMap.newKeySet();

  public void c(String key) {
    a.add(key);
  }

  public void h(String key) {
    a.remove(key);
  }
}
