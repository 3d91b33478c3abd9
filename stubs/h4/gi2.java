package h4;

// Stand-in (internal): holds a number read from a frame header.
public final class gi2 {
    public long a;
}
