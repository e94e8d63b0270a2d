/*
 * Rewrites the stored download queue. It reads every track download, keeps those not COMPLETED,
 * renumbers them and saves that list through repository.update.
 */
package app.downloads.queue

import app.collections.CollectionUtils
import io.reactivex.rxjava3.functions.Function
import soltanex.music.downloads_api.data.store.IOfflineTrackStore
import soltanex.music.downloads_api.data.model.TrackDownload
import soltanex.music.downloads_api.data.model.TrackDownloadState.COMPLETED
import soltanex.music.downloads_api.data.model.TrackDownloadState.ONGOING
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class QueuedDownloadsUpdater(
    private val repository: IOfflineTrackStore
) : DownloadQueueSource {

    /**
     * Runs as read, then map, then update; update only starts once the mapped list exists, and any
     * error from the read or the update ends the Completable.
     */
    override fun build(): Completable =
        SingleFlatMapCompletable(SingleMap(repository.getTrackDownloads(), OngoingDownloadsMapper)) { repository.update(it) }

    object OngoingDownloadsMapper : Function<List<TrackDownload>, List<TrackDownload>> {
        override fun apply(currentTrackDownloads: List<TrackDownload>): List<TrackDownload> {
            val ongoingDownloads = ArrayList<TrackDownload>()
            for (trackDownload in currentTrackDownloads) {
                // COMPLETED entries are dropped here, so the list passed to update holds none of
                // them.
                if (trackDownload.state != COMPLETED) {
                    ongoingDownloads.add(trackDownload)
                }
            }
            // Sorting before renumbering keeps the relative order: stored indices 4, 2 and 9
            // become 2 to 1, 4 to 2 and 9 to 3. Every kept entry is also set to ONGOING, whatever
            // its earlier state.
            return CollectionUtils.sortedWith(
                ongoingDownloads,
                QueueOrderComparator<TrackDownload>()
            ).mapIndexed { index, trackDownload ->
                trackDownload.copy(downloadQueueIndex = index + 1, state = ONGOING)
            }
        }
    }
}
