package m4;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

// Stand-in (internal script runtime): a named function value; a() evaluates the arguments and runs the body.
public final class h_2 extends n_2 {
    private final Function<List<n_2>, n_2> body;

    public h_2(String name, Function<List<n_2>, n_2> body) {
        super(name);
        this.body = body;
    }

    public n_2 a(b4_2 factory, List<n_2> args) {
        List<n_2> values = new ArrayList<>();
        for (n_2 arg : args) {
            values.add(factory.b(arg));
        }
        return body.apply(values);
    }
}
