package downloadremoval;

import androidx.media3.exoplayer.offline.DownloadManager;

/** Removes downloads from the download manager, one after the other. */
public final class DownloadRemover {
    public final DownloadManager downloadManager;

    public DownloadRemover(DownloadManager downloadManager) {
        this.downloadManager = downloadManager;
    }
}
