package h4;

// Stand-in (internal): an options value made from an int.
public final class os0 {
    public os0(int value) {
    }
}
