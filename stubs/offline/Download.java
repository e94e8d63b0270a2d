// Stands in for Media3's Download (not served) under the name that the app gave it: a request and its
// state (0 queued, 1 stopped, 2 downloading, 3 completed, 4 failed) with the reason it stopped.
package offline;

public final class Download {
    public final DownloadRequest request;
    public int state;
    public int stopReason;

    public Download(DownloadRequest request, int state, int stopReason) {
        this.request = request;
        this.state = state;
        this.stopReason = stopReason;
    }

    /** The state under the name that a shrinker gave it. */
    public int getB() {
        return state;
    }
}
