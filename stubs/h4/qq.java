// Stand-in for Google Mobile Ads' request configuration builder (d: test device ids).
package h4;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class qq {
  public final Set<String> a = new HashSet<>();
  public final Map<String, Object> c = new HashMap<>();
  public final Set<String> d = new HashSet<>();
  public final Set<String> f = new HashSet<>();
}
