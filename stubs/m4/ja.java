package m4;

import q4.w0_2;

// Stand-in (internal): a flags supplier; o supplies flags holding false.
public final class ja implements w0_2 {
    public static final ja o = new ja(new lb(false));
    private final lb flags;

    ja(lb flags) {
        this.flags = flags;
    }

    @Override
    public lb zza_2() {
        return flags;
    }
}
