// Stand-in for the runnable that delivers a failure message to the callback's target.
package j1;

import java.util.function.Consumer;

public final class r_2 implements Runnable {
  private final Object target;
  private final String message;

  public r_2(int kind, Object target, String message) {
    this.target = target;
    this.message = message;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void run() {
    ((Consumer<String>) target).accept(message);
  }
}
