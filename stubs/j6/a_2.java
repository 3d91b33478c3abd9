// Stand-in for the secondary token provider: b() fetches a token, a() revokes.
package j6;

import t4.g_2;

public interface a_2 {
  g_2 b();

  void a();
}
