// Stand-in for the token provider: a() fetches a token, b() revokes.
package h6;

import t4.g_2;

public interface a_2 {
  g_2 a();

  void b();
}
