package h4;

// Stand-in (internal): an options value made from an int.
public final class oh0 {
    public oh0(int value) {
    }
}
