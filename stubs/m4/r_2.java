package m4;

// Stand-in (internal script runtime): a function-call expression; n is the function name.
public final class r_2 {
    public final String n;

    public r_2(String n) {
        this.n = n;
    }
}
