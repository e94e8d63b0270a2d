// Stand-in for ConstraintLayout's solver row (ArrayRow) under the name that a shrinker gave it: b is
// its constant, d its variables (d.d puts a variable's coefficient).
package p2;

import java.util.LinkedHashMap;

public class b_2 {
    public float b;
    public final Variables d = new Variables();

    public static final class Variables extends LinkedHashMap<g_2, Float> {
        public void d(g_2 variable, float coefficient) {
            put(variable, coefficient);
        }
    }
}
