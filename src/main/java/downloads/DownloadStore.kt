package downloads

import androidx.media3.exoplayer.offline.DownloadManager

/**
 * The downloads that the download manager keeps in its index, whatever their state (queued, stopped,
 * downloading, completed, failed, removing, restarting): RemoveDownloadAction removes each of them.
 */
class DownloadStore(private val downloadManager: DownloadManager) {
    fun downloadIds(): List<String> {
        val cursor = downloadManager.downloadIndex.f(0, 1, 2, 3, 4, 5, 7)
        val ids = ArrayList<String>()
        while (cursor.moveToNext()) ids.add(cursor.a().request.id)
        cursor.close()
        return ids
    }
}
