// Stand-in for Media3's event channel (Media3 is not served) under the name that the app gave it: where
// a listener is bound to hear a player's events.
package media;

public final class EventSource {
}
