/*
 * Removes downloaded playlists that the playlist repository no longer has. Each offline playlist
 * id is checked with hasPlaylist and mapped to an Optional that holds the id only when the
 * playlist is missing. The checks are zipped into one id list by PlaylistIdCollector, and
 * PlaylistDeleteMapper passes that list to deletePlaylists.
 */
package offline.cleanup

import app.playlist.data2.PlaylistRepository2
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import soltanex.music.downloads_api.data.IOfflineCollectionsRepository
import soltanex.music.downloads_api.data.model.DownloadableCollection
import singlesupport.SingleHandlers
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext

class PlaylistCleanup(
    internal val collectionsRepository: IOfflineCollectionsRepository,
    private val playlistRepository: PlaylistRepository2,
) : PlaylistCleanupUseCase {

    override fun build(): Completable =
        collectionsRepository
            .getOfflineCollections()
            .flatMapCompletable { collections ->

                val offlinePlaylistIds = collections
                    .filterIsInstance(DownloadableCollection.PlaylistsDownloadableCollection::class.java)
                    .map { it.favoritePlaylistPreview.id }

                // With no offline playlists there is nothing to check, so the step completes
                // without calling the playlist repository.
                if (offlinePlaylistIds.isEmpty()) {
                    return@flatMapCompletable Completable.complete()
                }

                // SingleResumeNext hands a failed lookup's error to SingleHandlers.DEFAULT, which
                // supplies a replacement Single in place of that lookup.
                val lookups = offlinePlaylistIds
                    .map { id ->
                        SingleResumeNext(
                            playlistRepository.hasPlaylist(id)
                                .map(OptionalPlaylistIdMapper(id)),
                            SingleHandlers.DEFAULT
                        )
                    }

                Single.zip(lookups, PlaylistIdCollector(this))
                    .flatMapCompletable(PlaylistDeleteMapper(this))
            }

}
