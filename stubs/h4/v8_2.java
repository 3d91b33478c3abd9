package h4;

// Stand-in (internal): a big-endian byte reader over a (b is the position; every read advances it).
public final class v8_2 {
    public byte[] a;
    public int b;

    public v8_2(byte[] a) {
        this.a = a;
    }

    public int q() {
        return a[b++] & 0xff;
    }

    public int r() {
        return q() << 8 | q();
    }

    public long v() {
        return (long) r() << 16 | r();
    }

    // A UTF-8-coded number of 1 to 7 bytes: the first byte's leading 1-bits give the length.
    public long h() {
        int first = q();
        int length = Integer.numberOfLeadingZeros(~first << 24);
        if (length == 0) {
            return first;
        }
        if (length == 1 || length > 7) {
            throw new NumberFormatException("Invalid UTF-8 first byte: " + first);
        }
        long value = first & 0x7f >> length;
        for (int i = 1; i < length; i++) {
            int next = q();
            if ((next & 0xc0) != 0x80) {
                throw new NumberFormatException("Invalid UTF-8 continuation byte: " + next);
            }
            value = value << 6 | next & 0x3f;
        }
        return value;
    }
}
