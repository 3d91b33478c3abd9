// Stand-in for the Firebase Realtime Database entry point: the tree is read from database.json.
package z6;

public final class d_2 {
  private static final d_2 instance = new d_2();

  public static d_2 a() {
    return instance;
  }

  public c_2 b() {
    return new c_2("");
  }
}
