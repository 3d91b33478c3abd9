package h4;

// Stand-in (internal): feature options; k() applies them.
public class to0 {
    public boolean applied;

    public void k() {
        applied = true;
    }
}
