package h4;

// Stand-in (internal): an options value made from an int.
public final class sh0 {
    public sh0(int value) {
    }
}
