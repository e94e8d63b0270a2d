// Stand-in for the Firebase data transport's per-source metrics (not served) under the name that the app gave it: the
// dropped-event counts of one log source.
package metrics;

import java.util.List;

public final class LogEventDroppedGroup {
    /** The metrics kind that these counts are reported under. */
    public static final int KIND = 1;

    public final String logSource;
    public final List<LogEventDropped> dropped;

    public LogEventDroppedGroup(String logSource, List<LogEventDropped> dropped) {
        this.logSource = logSource;
        this.dropped = dropped;
    }
}
