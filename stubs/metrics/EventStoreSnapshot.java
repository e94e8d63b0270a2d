// Stand-in for the Firebase data transport's client metrics (not served) under the name that the app gave it: the window,
// the dropped events per log source, the storage use and the app's namespace.
package metrics;

import java.util.ArrayList;
import java.util.List;

public final class EventStoreSnapshot {
    public final GlobalLogEventState globalState;
    public final List<LogEventDroppedGroup> droppedGroups;
    public final EventStoreStatsHolder storageStats;
    public final String extras;

    public EventStoreSnapshot(GlobalLogEventState globalState, List<LogEventDroppedGroup> droppedGroups,
            EventStoreStatsHolder storageStats, String extras) {
        this.globalState = globalState;
        this.droppedGroups = droppedGroups;
        this.storageStats = storageStats;
        this.extras = extras;
    }

    public static final class Builder {
        public final List<LogEventDroppedGroup> droppedGroups = new ArrayList<>();
        public GlobalLogEventState globalState;
        public EventStoreStatsHolder storageStats;
        public String extras;
    }
}
