package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface e_2 {

   /**
    * Single accessor returning the CreationExtras.
    */
   CreationExtras k();
}
