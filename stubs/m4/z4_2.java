package m4;

import java.util.List;

// Stand-in (internal script runtime): argument checks.
public final class z4_2 {
    public static void h(int count, String name, List<?> args) {
        if (args.size() != count) {
            throw new IllegalArgumentException(String.format("%s takes %d argument(s), got %d", name, count, args.size()));
        }
    }
}
