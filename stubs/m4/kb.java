package m4;

import q4.w0_2;

// Stand-in (internal): a flags holder; o.n supplies flags holding true.
public final class kb {
    public static final kb o = new kb();
    public final w0_2 n = new ja(new lb(true));
}
