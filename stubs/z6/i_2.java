// Stand-in for the Firebase Realtime Database value listener.
package z6;

import h4.cm0;

public interface i_2 {
  void a(cm0 snapshot);

  void b(a_2 error);
}
