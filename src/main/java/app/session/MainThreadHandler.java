package app.session;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

/**
 * Holds a handler bound to the main looper.
 * */
public final class MainThreadHandler {
  /**
   * Bound to the main looper, so posted work runs on the UI thread whichever thread created this.
   */
  public final Handler mainHandler = new Handler(Looper.getMainLooper());

  @SuppressLint("ThreadPoolCreation")
  public MainThreadHandler() {
  }
}
