/*
 * Removes download-index entries whose ids match no track id among the stored track downloads. The
 * track store's downloads give the set of valid ids, and a cursor over the download manager's
 * index lists every stored id. The difference between the two goes to removeDownloads.
 */
package offline.cleanup

import io.reactivex.rxjava3.core.Completable
import soltanex.music.downloads_api.data.store.IOfflineTrackStore
import app.cache.CacheConfig
import androidx.media3.exoplayer.offline.DownloadManager

class TrackDownloadCleanup(
    private val database: DownloadManager,
    private val tracksRepository: IOfflineTrackStore,
    private val deleter: CacheConfig,
) : TrackCleanupUseCase {

    override fun build(): Completable =
        tracksRepository
            .getTrackDownloads()
            .flatMapCompletable { downloads ->
                val validIds = downloads
                    .map { it.trackId }
                    .toSet()
                // Ids in the download index that have no matching track download are removed
                val cursor = (database.b as y4.a_2).f(0, 2, 3, 7)
                val ids = ArrayList<String>()
                // Each row is read before the cursor moves, and the loop stops when moveToNext
                // returns false; an empty cursor yields no ids.
                cursor.t.moveToPosition(0)
                if (cursor.t.count > 0) {
                    var hasNext = true
                    while (hasNext) {
                        ids.add(cursor.a().a.t)
                        hasNext = cursor.moveToNext()
                    }
                }
                cursor.close()
                // minus removes each valid id, so index ids [t1, t2] with valid set {t1} remove
                // only [t2].
                deleter.removeDownloads(ids.minus(validIds))
            }

}
