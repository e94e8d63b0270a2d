// Stand-in for ConstraintLayout's ConstraintAnchor under the name that a shrinker gave it (the
// library keeps these fields out of reach): d is its widget, f its target, i its solver variable and
// d() its margin.
package r2;

public class c_2 {
    public final d_2 d;
    public c_2 f;
    public p2.g_2 i = new p2.g_2();
    public int margin;

    public c_2(d_2 owner) {
        d = owner;
    }

    public int d() {
        return margin;
    }
}
