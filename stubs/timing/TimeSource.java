// Stands in for Media3's seek timestamp converter (Media3 is not served) under the name that the app's
// merged callbacks give it: a time in microseconds to the target position.
package timing;

public interface TimeSource {
    interface Listener {
        long clampPosition(long timeUs);
    }
}
