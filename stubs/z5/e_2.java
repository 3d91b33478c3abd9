// Stand-in for the background-state source; a_2 hears background (true) and foreground (false).
package z5;

public interface e_2 {
  interface a_2 {
    void a(boolean inBackground);
  }
}
