// Stand-in for a task's failure listener.
package t4;

public interface e_2 {
  void f(Exception e);
}
