/*
 * Exercises the download queue over a proxy store backed by a list. The list holds b (index 4,
 * failed), c (index 9, completed) and a (index 1, ongoing), deliberately out of order. Queueing
 * adds d with index -1, and the sorted provider is expected to list only unfinished downloads by
 * index. The updater is expected to renumber the unfinished downloads from 1 and set them all
 * ONGOING.
 */
package app.downloads.queue

import app.downloads.offline.QueueTrackDownloadUseCaseImpl
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import soltanex.music.downloads_api.data.model.TrackDownload
import soltanex.music.downloads_api.data.model.TrackDownloadState
import soltanex.music.downloads_api.data.model.TrackDownloadState.COMPLETED
import soltanex.music.downloads_api.data.model.TrackDownloadState.FAILED
import soltanex.music.downloads_api.data.model.TrackDownloadState.ONGOING
import soltanex.music.downloads_api.data.store.IOfflineTrackStore

/** The download queue: a queued track goes after the unfinished ones, which the queue lists in order. */
class DownloadQueueTest {
    private val stored = mutableListOf(
        download("b", 4, FAILED), download("c", 9, COMPLETED), download("a", 1, ONGOING),
    )

    /** The track downloads kept in a list, as the store keeps them by download id. */
    @Suppress("UNCHECKED_CAST")
    private val store = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IOfflineTrackStore::class.java)) { _, method, args ->
        when (method.name) {
            "getTrackDownloads" -> Single.fromCallable { stored.toList() }
            "update" -> Completable.fromAction {
                // `update` may be called with a list or with one TrackDownload, so both forms are
                // accepted.
                val updates = args[0] as? List<TrackDownload> ?: listOf(args[0] as TrackDownload)
                // An update removes the old entry and appends the new one, so changed downloads
                // move to the list's end.
                updates.forEach { update -> stored.removeAll { it.downloadId == update.downloadId }; stored += update }
            }
            else -> error(method.name)
        }
    } as IOfflineTrackStore

    private fun download(id: String, index: Int, state: TrackDownloadState) =
        TrackDownload(downloadId = id, trackId = id, trackTitle = "Track $id", artistTitle = "Artist", downloadQueueIndex = index, coverUrl = "", state = state)

    @Test
    fun aQueuedTrackGoesAfterTheUnfinishedDownloadsAndTheQueueListsThemInOrder() {
        // The index -1 is replaced. The highest unfinished index is 4 (b), so d gets 5; the
        // completed c at 9 is not counted.
        QueueTrackDownloadUseCaseImpl(store).map(download("d", -1, TrackDownloadState.NOT_STARTED)).blockingAwait()

        val queue = SortedTrackDownloadsProvider(store).build().blockingGet()
        // Completed c is missing from the queue, and a, b and d appear in index order 1, 4, 5.
        assertEquals(listOf("a" to 1, "b" to 4, "d" to 5), queue.map { it.downloadId to it.downloadQueueIndex })
    }

    @Test
    fun theQueueIsRenumberedFromOneAndEveryPendingDownloadRunsAgain() {
        // The unfinished a and b are renumbered 1 and 2 in index order. Both become ONGOING,
        // including the failed b, while c keeps 9 and COMPLETED.
        QueuedDownloadsUpdater(store).build().blockingAwait()

        // The result is compared as a set because the proxy's `update` moves changed entries to
        // the end of the list.
        assertEquals(
            setOf(Triple("a", 1, ONGOING), Triple("b", 2, ONGOING), Triple("c", 9, COMPLETED)),
            stored.map { Triple(it.downloadId, it.downloadQueueIndex, it.state) }.toSet(),
        )
    }
}
