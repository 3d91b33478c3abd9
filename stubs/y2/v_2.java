// Stand-in for the success listener that hands the token to the callback.
package y2;

import com.google.android.gms.tasks.OnSuccessListener;

import e7.g_2;

public class v_2 implements OnSuccessListener<String> {
  private final g_2 callback;

  public v_2(g_2 callback) {
    this.callback = callback;
  }

  @Override
  public void onSuccess(String result) {
    callback.a(result);
  }
}
