/*
 * Feeds lifecycle events from a LifecycleOwner into its own LifecycleRegistry through a Handler,
 * one DispatchRunnable per event. Each post first runs the previous runnable if it has not run
 * yet, then places the new one at the front of the queue. The registry therefore sees events in
 * posting order and ahead of other queued work. wasExecuted keeps the Handler's later run of a
 * runnable that was already triggered early from dispatching its event twice.
 */
package androidx.lifecycle;

import android.os.Handler;

public final class ServiceLifecycleDispatcher {
   public final LifecycleRegistry registry;
   public final Handler handler;
   public DispatchRunnable lastDispatchRunnable;


   public ServiceLifecycleDispatcher(LifecycleOwner source) {
      this.registry = new LifecycleRegistry(source);
      // Handler() binds to the constructing thread's looper, so that thread must have one.
      this.handler = new Handler();
   }

   public final void postDispatchRunnable(Lifecycle.Event event) {
      // Runs a still-pending earlier task first so events are dispatched in order.
      if (this.lastDispatchRunnable != null) {
         DispatchRunnable pendingRunnable = this.lastDispatchRunnable;
         if (pendingRunnable != null) {
            pendingRunnable.run();
         }
      }

      DispatchRunnable runnable = new DispatchRunnable(this.registry, event);
      // Kept so the next post can flush it if it is still waiting.
      this.lastDispatchRunnable = runnable;
      // Posting at the front makes the event run before work already queued.
      this.handler.postAtFrontOfQueue(runnable);
   }


   public static final class DispatchRunnable implements Runnable {
      public final LifecycleRegistry registry;
      public final Lifecycle.Event event;
      public boolean wasExecuted = false;


      public DispatchRunnable(LifecycleRegistry registry, Lifecycle.Event event) {
         this.registry = registry;
         this.event = event;
      }

      @Override
      public final void run() {
         // Runs at most once, even when triggered early by a newer post
         if (!this.wasExecuted) {
            this.registry.handleLifecycleEvent(this.event);
            this.wasExecuted = true;
         }
      }
   }
}
