// Stand-in for the secondary token provider: b() fetches a token, a() revokes.
package j6;

import com.google.android.gms.tasks.Task;

public interface a_2 {
  Task<String> b();

  void a();
}
