// Stand-in for a task's success listener.
package t4;

public interface f_2 {
  void a(Object result);
}
