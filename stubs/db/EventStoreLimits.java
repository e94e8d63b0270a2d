// Stand-in for the Firebase data transport's event store limits (not served) under the name that the app gave it.
package db;

public final class EventStoreLimits {
    /** The limits that a store has unless it is given others: 10 MB of storage, 80 kB payloads inline. */
    public static final EventStoreLimits DEFAULT = new EventStoreLimits(10L * 1024 * 1024);

    public final long maxStorageBytes;
    public final int maxBlobBytes = 80 * 1024;

    public EventStoreLimits(long maxStorageBytes) {
        this.maxStorageBytes = maxStorageBytes;
    }

    public long getMaxStorageBytes() {
        return maxStorageBytes;
    }

    public int getMaxBlobBytes() {
        return maxBlobBytes;
    }
}
