// Stand-in for a value provider.
package v7;

public interface b_2 {
  Object get();
}
