// Stands in for Media3's Download (not served) under the name that the app gave it: a request and its
// state (0 queued, 1 stopped, 2 downloading, 3 completed, 4 failed) with the reason it stopped and its progress.
package offline;

public final class Download {
    public final DownloadRequest request;
    /** The request under the name that a shrinker gave it. */
    public final DownloadRequest a;
    public int state;
    public int stopReason;
    public final Progress progress = new Progress();

    /** How far the download got, in percent. */
    public static final class Progress {
        public float percentDownloaded;
    }

    public Download(DownloadRequest request, int state, int stopReason) {
        this.request = request;
        this.a = request;
        this.state = state;
        this.stopReason = stopReason;
    }

    /** The state under the name that a shrinker gave it. */
    public int getB() {
        return state;
    }
}
