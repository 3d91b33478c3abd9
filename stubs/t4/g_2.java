// Stand-in for a completed task: holds a result or an exception and answers the matching listener.
package t4;

public final class g_2 {
  private final Object result;
  private final Exception error;

  public g_2(Object result, Exception error) {
    this.result = result;
    this.error = error;
  }

  public g_2 e(f_2 listener) {
    if (error == null) {
      listener.a(result);
    }
    return this;
  }

  public g_2 o(e_2 listener) {
    if (error != null) {
      listener.f(error);
    }
    return this;
  }
}
