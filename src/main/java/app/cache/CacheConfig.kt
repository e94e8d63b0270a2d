package app.cache

import androidx.media3.exoplayer.offline.DownloadManager
import io.reactivex.rxjava3.core.Completable

/** Removes downloads from the download cache by their ids, which frees their stored media (TrackDownloadCleanup). */
interface CacheConfig {
    fun removeDownloads(ids: List<String>): Completable

    /** removeDownloads under the name that DownloadMediaSourceRemover's mapper calls. */
    fun remove(ids: List<String>): Completable = removeDownloads(ids)
}

class CacheConfigImpl(private val downloadManager: DownloadManager) : CacheConfig {
    override fun removeDownloads(ids: List<String>): Completable = Completable.fromAction {
        ids.forEach(downloadManager::removeDownload)
    }
}
