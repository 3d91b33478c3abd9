package h4;

// Stand-in (internal): a key template.
public final class bz1 {
    public final String name;

    public bz1(String name) {
        this.name = name;
    }
}
