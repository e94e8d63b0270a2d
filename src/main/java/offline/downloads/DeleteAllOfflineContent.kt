package offline.downloads

import androidx.media3.exoplayer.offline.DownloadManager
import downloads.DownloadStore
import io.reactivex.rxjava3.core.Completable
import soltanex.music.downloads_api.data.IOfflineCollectionsRepository
import soltanex.music.downloads_api.data.model.MiraVikRepository
import storage.FlagStore

/**
 * The downloads' part of clearing the previous user's data (OfflinePlaybackDefinition): the stored downloads and their
 * files go, then the track downloads and the collections that were kept offline are forgotten.
 */
class DeleteAllOfflineContent(
    private val store: DownloadManager,
    private val flagStore: FlagStore,
    private val miraVikRepository: MiraVikRepository,
    private val offlineCollectionsRepository: IOfflineCollectionsRepository,
) : CompletableSource {
    override fun build(): Completable = Completable.fromAction { DownloadStore(store).downloadIds().forEach(store::removeDownload) }
        .andThen(miraVikRepository.deleteAllTrackDownloads())
        .andThen(offlineCollectionsRepository.deleteAll())
}
