package m4;

import java.util.Map;

// Stand-in (internal script runtime): a scope; m(name) tells whether it holds name, G(name) gets it.
public final class j_2 {
    private final Map<String, n_2> entries;

    public j_2(Map<String, n_2> entries) {
        this.entries = entries;
    }

    public boolean m(String name) {
        return entries.containsKey(name);
    }

    public n_2 G(String name) {
        return entries.get(name);
    }
}
