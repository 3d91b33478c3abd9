package h4;

// Stand-in (internal): a byte string; o() is its size, l(i) the unsigned byte at i.
public final class d72 {
    private final byte[] bytes;

    public d72(byte[] bytes) {
        this.bytes = bytes;
    }

    public int o() {
        return bytes.length;
    }

    public int l(int i) {
        return bytes[i] & 0xff;
    }
}
