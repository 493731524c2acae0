package N;

import androidx.core.util.Pair;

/**
 * Adapter: R8 name of androidx.core.util.Pair; its fields first and second are read as a and b.
 */
public class c_2<F, S> extends Pair<F, S> {
    public final F a;
    public final S b;

    public c_2(F first, S second) {
        super(first, second);
        this.a = first;
        this.b = second;
    }
}
