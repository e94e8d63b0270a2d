// Stand-in for ConstraintLayout's ConstraintWidget under the name that a shrinker gave it (the
// library keeps these fields out of reach). Per orientation: S the anchors (left, top, right,
// bottom), V the dimension behaviour (3 match constraint), u the match default, n0 the weight, p0 and
// o0 the next chain and match widgets, U whether it sits in a packed chain; j0 the visibility (8
// gone), l0 and m0 the chain styles, g0 and h0 the biases, h the length.
package r2;

public class d_2 {
    public final c_2[] S = {new c_2(this), new c_2(this), new c_2(this), new c_2(this)};
    public final int[] V = new int[2];
    public final int[] u = new int[2];
    public final float[] n0 = {-1f, -1f};
    public final d_2[] p0 = new d_2[2];
    public final d_2[] o0 = new d_2[2];
    public final boolean[] U = new boolean[2];
    public int j0;
    public int l0;
    public int m0;
    public float g0 = 0.5f;
    public float h0 = 0.5f;
    public int width;
    public int height;

    public int h(int orientation) {
        return orientation == 0 ? width : height;
    }
}
