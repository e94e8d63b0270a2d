// Stand-in for Media3's audio sink (Media3 is not served; a player is a device) under the name that
// the app gave it: Listener hears the sink, Info is what it reports.
package render;

public interface Sink {
    interface Listener {
    }

    final class Info {
    }
}
