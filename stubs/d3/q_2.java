// Stand-in for Google Mobile Ads' VideoController and its VideoLifecycleCallbacks (a_2).
package d3;

public final class q_2 {
  private Object video;
  private a_2 callbacks;

  public void b(Object video) {
    this.video = video;
  }

  /**
   * Callbacks are only stored and never called here, unlike the SDK's video events.
   */
  public void a(a_2 callbacks) {
    this.callbacks = callbacks;
  }

  public abstract static class a_2 {
    public void a() {}
  }
}
