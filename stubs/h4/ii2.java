package h4;

// Stand-in (internal): FLAC stream info, the fields a frame header is checked against.
public final class ii2 {
    public final int b;
    public final int e;
    public final int f;
    public final int g;
    public final int i;

    public ii2(int maxBlockSize, int sampleRate, int sampleRateKey, int channels, int bitsPerSampleKey) {
        this.b = maxBlockSize;
        this.e = sampleRate;
        this.f = sampleRateKey;
        this.g = channels;
        this.i = bitsPerSampleKey;
    }
}
