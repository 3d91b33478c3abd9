// Stand-in for the Firebase Analytics log-event task: logs name and parameters to Logcat.
package m4;

import android.os.Bundle;
import android.util.Log;

public final class z1_2 implements Runnable {
  private final String origin;
  private final String name;
  private final Bundle params;

  public z1_2(m2_2 client, String origin, String name, Bundle params, boolean unused) {
    this.origin = origin;
    this.name = name;
    this.params = params;
  }

  @Override
  public void run() {
    Log.i("FirebaseAnalytics", "Logging event: origin=" + origin + ", name=" + name + ", params=" + params);
  }
}
