// Stand-in for ConstraintLayout's ConstraintWidgetContainer under the name that a shrinker gave it:
// B0 and E0 are its horizontal chains, C0 and D0 its vertical ones.
package r2;

public class e_2 extends d_2 {
    public int B0;
    public int C0;
    public b_2[] D0 = new b_2[4];
    public b_2[] E0 = new b_2[4];
}
