package h4;

import java.util.concurrent.ConcurrentHashMap;

// Stand-in (internal): the key-template registry; g maps a name to its bz1.
public final class tz1 {
    public static final ConcurrentHashMap<String, bz1> g = new ConcurrentHashMap<>();
}
