// Stand-in for the Firebase data transport's global metrics' storage part (not served) under the name that the app gave it.
package metrics;

public final class EventStoreStatsHolder {
    public final EventStoreStats storageStats;

    public EventStoreStatsHolder(EventStoreStats storageStats) {
        this.storageStats = storageStats;
    }
}
