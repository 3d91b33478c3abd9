/*
 * A one-argument Kotlin function object shared through INSTANCE. invoke null-checks its
 * CreationExtras argument and returns a new SavedStateHandlesVM every time, so calls never share
 * an instance.
 */
package androidx.lifecycle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SavedStateHandlesVMInitializer extends Lambda implements Function1 {

   public static final SavedStateHandlesVMInitializer INSTANCE = new SavedStateHandlesVMInitializer();


   public SavedStateHandlesVMInitializer() {
      // Arity one for Lambda.
      super(1);
   }

   /**
    * Returns a new SavedStateHandlesVM on every call; the extras are only null-checked.
    */
   @Override
   public final Object invoke(Object creationExtras) {
      Intrinsics.checkNotNullParameter(creationExtras, "$this$initializer");
      return new SavedStateHandlesVM();
   }
}
