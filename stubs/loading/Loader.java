// Stand-in for Media3's Loader (Media3 is not served) under the name that the app gave it: the listener
// of a load, which the app's merged callbacks implement.
package loading;

public final class Loader {
    public interface Listener {
    }
}
