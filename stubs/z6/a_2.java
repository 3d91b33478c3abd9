// Stand-in for the Firebase Realtime Database error: why the read failed.
package z6;

public final class a_2 extends Exception {
  a_2(Throwable cause) {
    super(cause);
  }
}
