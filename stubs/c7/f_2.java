// Stand-in for the work tracker type.
package c7;

public interface f_2 {
}
