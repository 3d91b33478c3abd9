package q4;

import java.util.Collections;
import java.util.List;

// Stand-in (internal): the list of bundled modules (none here).
public final class y0_2 {
    public static final List<String> a = Collections.emptyList();
}
