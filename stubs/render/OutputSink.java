// Stand-in for Media3's default audio sink (Media3 is not served; a player is a device) under the name
// that the app gave it: marker is its shared lock object.
package render;

public final class OutputSink {
    public static final Object marker = new Object();
}
