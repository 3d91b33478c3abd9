// Stand-in for the Firebase Analytics measurement client: runs each event.
package m4;

public final class m2_2 {
  public void b(z1_2 event) {
    event.run();
  }
}
