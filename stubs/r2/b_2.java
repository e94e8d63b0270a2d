// Stand-in for ConstraintLayout's ChainHead under the name that a shrinker gave it (the library keeps
// these fields out of reach): a the first widget, b and d the first and last visible, c the last, e
// the head, f and g the first and last match widgets, h the weighted ones, i and j the widget and
// match counts, k the total weight, l the orientation, m right-to-left, n, o and p the weight kinds,
// q whether it has been walked.
package r2;

import java.util.ArrayList;

public class b_2 {
    public final d_2 a;
    public d_2 b, c, d, e, f, g;
    public ArrayList<d_2> h;
    public int i, j;
    public float k;
    public final int l;
    public final boolean m;
    public boolean n, o, p, q;

    public b_2(d_2 first, int orientation, boolean isRtl) {
        a = first;
        l = orientation;
        m = isRtl;
    }
}
