// Stands in for Media3's DownloadIndex (not served) under the name that the app gave it: the downloads
// of a DownloadManager by id, kept in memory.
package offline;

import java.util.concurrent.ConcurrentHashMap;

public final class DownloadIndex {
    private final ConcurrentHashMap<String, Download> downloads = new ConcurrentHashMap<>();

    public Download getDownload(String id) {
        return downloads.get(id);
    }

    public void putDownload(Download download) {
        downloads.put(download.request.id, download);
    }
}
