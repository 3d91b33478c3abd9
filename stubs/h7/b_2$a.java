// Stand-in for the background ExecutorService the token providers receive: one worker thread.
package h7;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class b_2$a extends ThreadPoolExecutor {
  public b_2$a() {
    super(0, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
  }
}
