// Stand-in for ConstraintLayout's LinearSystem under the name that a shrinker gave it. No solver is
// run here: it keeps, in order, the rows and constraints that it is given (e equality, f greater
// than, g lower than, b centring, c a row made by l).
package p2;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    public final List<Object[]> constraints = new ArrayList<>();

    public b_2 l() {
        return new b_2();
    }

    public void c(b_2 row) {
        constraints.add(new Object[]{row});
    }

    public void e(g_2 a, g_2 b, int margin, int strength) {
        constraints.add(new Object[]{"=", a, b, margin, strength});
    }

    public void f(g_2 a, g_2 b, int margin, int strength) {
        constraints.add(new Object[]{">=", a, b, margin, strength});
    }

    public void g(g_2 a, g_2 b, int margin, int strength) {
        constraints.add(new Object[]{"<=", a, b, margin, strength});
    }

    public void b(g_2 begin, g_2 beginTarget, int beginMargin, float bias, g_2 endTarget, g_2 end, int endMargin, int strength) {
        constraints.add(new Object[]{"center", begin, beginTarget, beginMargin, bias, endTarget, end, endMargin, strength});
    }
}
