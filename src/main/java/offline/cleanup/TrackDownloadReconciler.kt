/*
 * Brings the stored track downloads in line with those built from offline collections. Downloads
 * in miraVik but not in the collection list are deleted by downloadId, and then downloads in the
 * collection list but not in miraVik are inserted.
 */
package offline.cleanup

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import soltanex.music.downloads_api.data.model.TrackDownload

internal class TrackDownloadReconciler(
    private val miraVik: List<TrackDownload>,
    private val reconciler: TrackSetDiff,
) : Function<List<TrackDownload>, Completable> {

    override fun apply(tracksFromOfflineCollections: List<TrackDownload>): Completable {
        // difference is called in both directions, and andThen makes the deletion finish before
        // the insertion starts.
        val tracksToDelete = reconciler.difference(miraVik, tracksFromOfflineCollections)
        val tracksToInsert = reconciler.difference(tracksFromOfflineCollections, miraVik)
        val downloadIds = tracksToDelete.map { it.downloadId }

        val repository = reconciler.tracksRepository
        return repository
            .deleteTrackDownloads(downloadIds)
            .andThen(repository.insert(tracksToInsert))
    }

}
