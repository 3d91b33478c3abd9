package h4;

// Stand-in (internal): the CRC-8 table of a FLAC frame header, polynomial a.
public final class g9 {
    public static final int a = 0x07;
    public static final int[] k = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            int crc = i;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80) != 0 ? (crc << 1 ^ a) & 0xff : crc << 1 & 0xff;
            }
            k[i] = crc;
        }
    }
}
