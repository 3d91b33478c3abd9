package androidx.lifecycle;

import r8.l_2;

import s8.d_2;
import s8.e_2;

public final class b0_2 extends e_2 implements l_2 {

   public static final b0_2 n = new b0_2();


   public b0_2() {
      super(1);
   }

   /**
    * Returns a new d0_2 on every call; the extras are only passed to d_2.f.
    */
   @Override
   public final Object a(Object creationExtras) {
      d_2.f(creationExtras, "$this$initializer");
      return new d0_2();
   }
}
