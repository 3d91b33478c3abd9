// Stand-in for a deferred value whose listeners run once it arrives.
package v7;

public interface a_2<T> {
  interface a_3 {
    void a(b_2 update);
  }
}
