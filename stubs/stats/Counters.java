// Stand-in for Media3's DecoderCounters (Media3 is not served; a player is a device) under the name
// that the app gave it.
package stats;

public final class Counters {
}
