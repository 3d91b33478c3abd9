/*
 * Declares a single accessor through which an owner supplies the default CreationExtras for
 * creating view models.
 */
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface HasDefaultViewModelCreationExtras {

   /**
    * Single accessor returning the CreationExtras.
    */
   CreationExtras getDefaultViewModelCreationExtras();
}
