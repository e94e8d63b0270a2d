// Stands in for Media3's DownloadRequest (not served) under the name that the app gave it: what to
// download (an id and the address), and the media item that plays it.
package offline;

import androidx.media3.common.MediaItem;

public final class DownloadRequest {
    public final String id;
    /** The id under the name that a shrinker gave it. */
    public final String t;
    public final String uri;

    public DownloadRequest(String id, String uri) {
        this.id = id;
        this.t = id;
        this.uri = uri;
    }

    public MediaItem toMediaItem() {
        return new MediaItem(id, uri);
    }
}
