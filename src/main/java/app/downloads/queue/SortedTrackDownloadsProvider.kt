/*
 * Reads the store's track downloads once and returns a filtered, sorted copy without writing
 * anything back. QueuedDownloadsUpdater, by contrast, renumbers and saves the list.
 */
package app.downloads.queue

import app.collections.CollectionUtils
import io.reactivex.rxjava3.functions.Function
import soltanex.music.downloads_api.data.store.IOfflineTrackStore
import soltanex.music.downloads_api.data.model.TrackDownload
import soltanex.music.downloads_api.data.model.TrackDownloadState.COMPLETED
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleMap

/**
 * Keeps only the downloads that are not completed, sorted by queueIndex.
 */
class SortedTrackDownloadsProvider(
    private val repository: IOfflineTrackStore
) : TrackDownloadsProvider {

    override fun build(): Single<List<TrackDownload>> =
        SingleMap(repository.getTrackDownloads(), NotCompletedSorter)

    object NotCompletedSorter : Function<List<TrackDownload>, List<TrackDownload>> {
        override fun apply(it: List<TrackDownload>): List<TrackDownload> {
            val trackDownloads: MutableList<TrackDownload> = ArrayList()
            for (trackDownload in it) {
                // Every state other than COMPLETED passes, so the result can hold entries in any
                // non-completed state.
                if (trackDownload.state != COMPLETED) {
                    trackDownloads.add(trackDownload)
                }
            }
            // Stored indexes are kept as they are: entries with indices 7, 2 and 5 come back
            // ordered 2, 5, 7, not renumbered to 1, 2, 3.
            return CollectionUtils.sortedWith(trackDownloads, QueueIndexComparator<TrackDownload>())
        }
    }
}
