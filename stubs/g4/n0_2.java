// Stands in for a Media3 player state update (not served) under the name that a shrinker gave it: t is the
// playback state that it reports.
package g4;

public final class n0_2 {
    public final int t;

    public n0_2(int state) {
        t = state;
    }
}
