// Stand-in for Media3's track Format (Media3 is not served; a player is a device) under the name that
// the app gave it.
package format;

public class TrackFormat {
}
