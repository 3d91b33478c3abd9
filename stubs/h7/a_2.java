package h7;

// Stand-in (internal): a clock; a() gives milliseconds.
public interface a_2 {
    long a();
}
