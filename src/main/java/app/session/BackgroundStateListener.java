package app.session;

import c7.n_2;

/**
 * Reacts to the app moving between background and foreground.
 * */
public final class BackgroundStateListener implements z5.e_2.a_2 {
  public final c7.f_2 tracker;

  public BackgroundStateListener(n_2 tracker) {
    this.tracker = tracker;
  }

  @Override
  public final void a(boolean inBackground) {
    // Entering the background calls c() and returning calls h(), both with the same key.
    if (inBackground) {
      ((n_2) tracker).c("app_in_background");
    } else {
      ((n_2) tracker).h("app_in_background");
    }
  }
}
