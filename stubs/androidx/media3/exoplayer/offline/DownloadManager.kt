// Stands in for Media3's DownloadManager (not served): the downloads of a cache, with its settings
// (f: the most downloads at once), its index of downloads, and the listeners told of each changed or
// removed download. A started download fetches its media into the cache's folder (on the caller's thread); the
// folders there at its creation are completed downloads.
package androidx.media3.exoplayer.offline

import android.content.Context
import androidx.media3.database.DatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.scheduler.Requirements
import java.io.File
import java.io.IOException
import java.net.URL
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executor

class DownloadManager(
    val context: Context,
    val databaseProvider: DatabaseProvider,
    val cache: Cache,
    val upstreamFactory: DataSource.Factory,
    val executor: Executor,
) {
    var maxParallelDownloads = 3
        private set
    var requirements = Requirements(1)
        private set
    @JvmField
    val listeners = CopyOnWriteArraySet<Listener>()
    @JvmField
    val downloadIndex = offline.DownloadIndex()

    // The index outlives the program, as Media3 keeps it in its database: each download folder that the cache holds
    // from an earlier start is a completed download.
    init {
        (cache as SimpleCache).cacheDir.listFiles(File::isDirectory)?.forEach {
            downloadIndex.putDownload(offline.Download(offline.DownloadRequest(it.name, it.toURI().toString()), 3, 0))
        }
    }

    fun f(maxParallelDownloads: Int) {
        this.maxParallelDownloads = maxParallelDownloads
    }

    fun setRequirements(requirements: Requirements) {
        this.requirements = requirements
    }

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    /** Removes the download with this id from the index and its media from the cache's folder; each listener hears of it (the download, where the index held it) at once. */
    fun removeDownload(id: String) {
        val download = downloadIndex.getDownload(id)
        downloadIndex.removeDownload(id)
        File((cache as SimpleCache).cacheDir, id).deleteRecursively()
        listeners.forEach { if (download != null) it.onDownloadRemoved(this, download) else it.onDownloadRemoved(this, id) }
    }

    var downloadsPaused = false
        private set

    /** Pauses or resumes the downloads; resuming starts those that are queued. */
    fun setDownloadsPaused(paused: Boolean) {
        downloadsPaused = paused
        if (!paused) downloadIndex.queued().forEach { start(it.request.id) }
    }

    /** Adds a download for this request to the index, queued; it starts unless downloads are paused. */
    fun addDownload(request: offline.DownloadRequest) {
        downloadIndex.putDownload(offline.Download(request, 0, 0))
        if (!downloadsPaused) start(request.id)
    }

    /** Starts the download with this id, if the index holds it: it completes once its media is in the cache's folder, or fails with the fetch. */
    fun start(id: String) {
        val download = downloadIndex.getDownload(id) ?: return
        val failure = try { fetch(download.request); null } catch (e: IOException) { e }
        download.state = if (failure == null) 3 else 4
        download.stopReason = 0
        if (failure == null) download.progress.percentDownloaded = 100f
        listeners.forEach { it.onDownloadChanged(this, download, failure) }
    }

    /** Fetches the file at the request's address into the download's folder, and, for an HLS playlist, each segment that it lists. */
    private fun fetch(request: offline.DownloadRequest) {
        val folder = File((cache as SimpleCache).cacheDir, request.id).apply { mkdirs() }
        val address = URL(request.uri)
        val media = address.readBytes()
        File(folder, address.path.substringAfterLast('/').ifEmpty { "media" }).writeBytes(media)
        val lines = media.decodeToString().lines().map(String::trim)
        if (lines.first() != "#EXTM3U") return
        lines.filter { it.isNotEmpty() && !it.startsWith("#") }.forEach {
            val segment = URL(address, it)
            File(folder, segment.path.substringAfterLast('/')).writeBytes(segment.readBytes())
        }
    }

    // The members under the names that a shrinker gave them: e pauses or resumes (the property e is the
    // listeners), d removes, b is the index,
    // c the manager's own handler, whose message 6 adds the request that it carries, f the count of messages
    // handed to c and not yet handled.
    fun e(paused: Boolean) = setDownloadsPaused(paused)

    fun d(id: String) = removeDownload(id)

    val b get() = downloadIndex

    val e get() = listeners

    @JvmField
    var f = 0

    @JvmField
    val c = android.os.Handler(android.os.Looper.getMainLooper()) { message ->
        if (message.what == 6) {
            f--
            addDownload(message.obj as offline.DownloadRequest)
        }
        true
    }

    interface Listener {
        fun onDownloadChanged(downloadManager: DownloadManager, download: offline.Download) {}

        /** A changed download, with the error that ended it (null unless it failed). */
        fun onDownloadChanged(downloadManager: DownloadManager, download: offline.Download, finalException: Exception?) =
            onDownloadChanged(downloadManager, download)

        /** The requirements changed; notMetRequirements holds the flags of those not met (none here). */
        fun onRequirementsStateChanged(downloadManager: DownloadManager, requirements: Requirements, notMetRequirements: Int) {}

        fun onDownloadRemoved(downloadManager: DownloadManager, downloadId: String) {}

        /** A removed download that the index held; the same as its id's form unless overridden. */
        fun onDownloadRemoved(downloadManager: DownloadManager, download: offline.Download) =
            onDownloadRemoved(downloadManager, download.request.id)
    }

    /** Listener under the name that a shrinker gave it, b being its removed-download call. */
    interface c_2 : Listener {
        fun b(downloadManager: DownloadManager, download: offline.Download)

        override fun onDownloadRemoved(downloadManager: DownloadManager, download: offline.Download) = b(downloadManager, download)
    }
}
