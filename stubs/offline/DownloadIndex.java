// Stands in for Media3's DownloadIndex (not served) under the name that the app gave it: the downloads
// of a DownloadManager by id, kept in memory.
package offline;

import java.util.concurrent.ConcurrentHashMap;

public final class DownloadIndex {
    private final ConcurrentHashMap<String, Download> downloads = new ConcurrentHashMap<>();

    public Download getDownload(String id) {
        return downloads.get(id);
    }

    /** getDownload under the name that a shrinker gave it. */
    public Download c(String id) {
        return getDownload(id);
    }

    public void removeDownload(String id) {
        downloads.remove(id);
    }

    public java.util.List<Download> queued() {
        java.util.List<Download> queued = new java.util.ArrayList<>();
        for (Download download : downloads.values()) {
            if (download.state == 0) queued.add(download);
        }
        return queued;
    }

    /** The downloads in any of these states, under the name that a shrinker gave getDownloads. */
    public DownloadCursor f(int... states) {
        java.util.List<Download> found = new java.util.ArrayList<>();
        for (Download download : downloads.values()) {
            for (int state : states) if (download.state == state) found.add(download);
        }
        return new DownloadCursor(found);
    }

    public void putDownload(Download download) {
        downloads.put(download.request.id, download);
    }
}
