package m4;

// Stand-in (internal): flags holding one value; zza() and l() read it.
public final class lb {
    private final Object value;

    public lb(Object value) {
        this.value = value;
    }

    public Object zza() {
        return value;
    }

    public Object l() {
        return value;
    }
}
