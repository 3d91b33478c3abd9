package androidx.lifecycle;

import f1.a_2;

public interface e_2 {

   /**
    * Single accessor returning an f1.a_2.
    */
   a_2 k();
}
