package offline.downloads

import io.reactivex.rxjava3.core.Single
import soltanex.music.downloads_api.data.IOfflineCollectionsRepository

/** Tells whether the album of this id is among the offline collections (OfflineDownloadManager asks it by album id). */
class AlbumPresenceQuery(private val offlineCollectionsRepo: IOfflineCollectionsRepository) : TrackOfflineChecker {
    override fun map(input: String): Single<Boolean> = offlineCollectionsRepo.isAlbumPresent(input)
}
