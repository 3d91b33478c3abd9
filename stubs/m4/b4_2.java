package m4;

// Stand-in (internal script runtime): the argument evaluator; a literal value evaluates to itself.
public class b4_2 {
    public n_2 b(n_2 value) {
        return value;
    }
}
