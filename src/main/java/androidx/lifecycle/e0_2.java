package androidx.lifecycle;

import android.os.Handler;

public final class e0_2 {
   public final LifecycleRegistry a;
   public final Handler b;
   public a_2 c;


   public e0_2(LifecycleOwner source) {
      this.a = new LifecycleRegistry(source);
      // Handler() binds to the constructing thread's looper, so that thread must have one.
      this.b = new Handler();
   }

   public final void a(Lifecycle.Event tick) {
      // Runs a still-pending earlier task first so ticks are dispatched in order.
      if (this.c != null) {
         a_2 pendingRunnable = this.c;
         if (pendingRunnable != null) {
            pendingRunnable.run();
         }
      }

      a_2 runnable = new a_2(this.a, tick);
      this.c = runnable;
      // Posting at the front makes the tick run before work already queued.
      this.b.postAtFrontOfQueue(runnable);
   }


   public static final class a_2 implements Runnable {
      public final LifecycleRegistry n;
      public final Lifecycle.Event o;
      public boolean p = false;


      public a_2(LifecycleRegistry dispatcher, Lifecycle.Event task) {
         this.n = dispatcher;
         this.o = task;
      }

      @Override
      public final void run() {
         // Runs at most once, even when triggered early by a newer post
         if (!this.p) {
            this.n.handleLifecycleEvent(this.o);
            this.p = true;
         }
      }
   }
}
