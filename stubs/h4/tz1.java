package h4;

import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

// Stand-in (internal): the key-template registry; g maps a name to its bz1.
public final class tz1 {
    public static final Logger a = Logger.getLogger(tz1.class.getName());
    public static final ConcurrentHashMap<String, bz1> g = new ConcurrentHashMap<>();
}
