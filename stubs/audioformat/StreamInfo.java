// Stands in for Media3's stream metadata (Media3 is not served) under the name that the app's merged
// callbacks give it: the samples per second and the number of samples.
package audioformat;

public final class StreamInfo {
    public final long timeScale;
    public final long sampleCount;

    public StreamInfo(long timeScale, long sampleCount) {
        this.timeScale = timeScale;
        this.sampleCount = sampleCount;
    }
}
