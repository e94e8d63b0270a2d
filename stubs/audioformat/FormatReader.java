// Stands in for Media3's extractor seeking (Media3 is not served) under the name that the app's merged
// callbacks give it: the listener turns a time in microseconds into a sample position.
package audioformat;

public interface FormatReader {
    interface Listener {
        long clampPosition(long timeUs);
    }
}
