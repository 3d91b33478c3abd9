package m4;

// Stand-in (internal): an object with no called members.
public final class e9 {
}
