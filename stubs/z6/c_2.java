// Stand-in for a Firebase Realtime Database reference: a path read once from database.json.
package z6;

import android.os.Handler;
import android.os.Looper;

import h4.cm0;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public final class c_2 {
  private final String path;

  c_2(String path) {
    this.path = path;
  }

  public c_2 b(String child) {
    return new c_2(path.isEmpty() ? child : path + "/" + child);
  }

  /**
   * Reads the bundled database.json, not a server as Firebase does; a missing file arrives as an
   * error.
   */
  public void a(i_2 listener) {
    Handler main = new Handler(Looper.getMainLooper());
    try (InputStream in = d_2.class.getResourceAsStream("database.json")) {
      cm0 node = new cm0(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
      for (String key : path.isEmpty() ? new String[0] : path.split("/")) {
        node = node.a(key);
      }
      cm0 snapshot = node;
      main.post(() -> listener.a(snapshot));
    } catch (Exception e) {
      main.post(() -> listener.b(new a_2(e)));
    }
  }
}
