package q4;

// Stand-in (internal): a value supplier.
public interface w0_2 {
    Object zza_2();
}
