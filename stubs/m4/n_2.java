package m4;

// Stand-in (internal script runtime): a value; j and k are true and false, g() its string form.
public class n_2 {
    public static final n_2 j = new n_2(true);
    public static final n_2 k = new n_2(false);
    private final Object value;

    public n_2(Object value) {
        this.value = value;
    }

    public String g() {
        return String.valueOf(value);
    }
}
