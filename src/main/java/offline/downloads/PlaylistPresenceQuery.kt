package offline.downloads

import io.reactivex.rxjava3.core.Single
import soltanex.music.downloads_api.data.IOfflineCollectionsRepository

/** Tells whether the playlist of this id is among the offline collections (OfflineDownloadManager asks it by playlist id). */
class PlaylistPresenceQuery(private val offlineCollectionsRepo: IOfflineCollectionsRepository) : AlbumOfflineChecker {
    override fun map(input: String): Single<Boolean> = offlineCollectionsRepo.isPlaylistPresent(input)
}
