// Stand-in for the credentials provider interface (token on request, revoke when ready).
package e7;

import h7.b_2$a;

public interface p0_2 {
  void a(b_2$a executor, b_2 callback);

  void b(boolean includingCachedToken, g_2 callback);

  interface a_2 {
  }

  interface b_2 {
  }
}
