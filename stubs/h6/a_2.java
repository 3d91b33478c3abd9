// Stand-in for the token provider: a() fetches a token, b() revokes.
package h6;

import com.google.android.gms.tasks.Task;

public interface a_2 {
  Task<String> a();

  void b();
}
