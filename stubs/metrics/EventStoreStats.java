// Stand-in for the Firebase data transport's storage metrics (not served) under the name that the app gave it.
package metrics;

public final class EventStoreStats {
    public final long currentBytes;
    public final long maxBytes;

    public EventStoreStats(long currentBytes, long maxBytes) {
        this.currentBytes = currentBytes;
        this.maxBytes = maxBytes;
    }
}
