/*
 * Forwards app visibility changes to a tracker, calling c with the key "app_in_background" when
 * the app moves to the background and h with that same key when it returns.
 */
package app.session;

import c7.n_2;

import com.google.android.gms.common.api.internal.BackgroundDetector;

/**
 * Reacts to the app moving between background and foreground.
 * */
public final class BackgroundStateListener implements BackgroundDetector.BackgroundStateChangeListener {
  public final c7.f_2 tracker;

  public BackgroundStateListener(n_2 tracker) {
    this.tracker = tracker;
  }

  @Override
  public final void onBackgroundStateChanged(boolean inBackground) {
    // True means the app is now in the background.
    if (inBackground) {
      ((n_2) tracker).c("app_in_background");
    } else {
      ((n_2) tracker).h("app_in_background");
    }
  }
}
