// Stand-in for the Firebase data transport's global metrics (not served) under the name that the app gave it: the time
// window that the metrics cover.
package metrics;

public final class GlobalLogEventState {
    public final long startMs;
    public final long endMs;

    public GlobalLogEventState(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
