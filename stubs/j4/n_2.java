// Stands in for Media3's ListenerSet (not served) under the name that a shrinker gave it: a_2 is its
// Event, run once for each listener (b).
package j4;

public final class n_2 {
    public interface a_2 {
        void b(Object listener);
    }
}
