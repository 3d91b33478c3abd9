package androidx.lifecycle;

import android.os.Handler;

public final class e0_2 {
   public final l_2 a;
   public final Handler b;
   public a_2 c;


   public e0_2(k_2 source) {
      this.a = new l_2(source);
      // Handler() binds to the constructing thread's looper, so that thread must have one.
      this.b = new Handler();
   }

   public final void a(f_2.b_2 tick) {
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
      public final l_2 n;
      public final f_2.b_2 o;
      public boolean p = false;


      public a_2(l_2 dispatcher, f_2.b_2 task) {
         this.n = dispatcher;
         this.o = task;
      }

      @Override
      public final void run() {
         // Runs at most once, even when triggered early by a newer post
         if (!this.p) {
            this.n.e(this.o);
            this.p = true;
         }
      }
   }
}
