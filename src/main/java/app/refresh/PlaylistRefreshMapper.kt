/*
 * Replaces a downloaded playlist. The stored entry is deleted by id, and then a playlist
 * collection is inserted with the subscription-available tracks, the flag true and the current
 * time.
 */
package app.refresh

import app.format.DoubleFormatter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.contentPlayable.ContentPlayable
import soltanex.music.downloads_api.data.model.DownloadableCollection

class PlaylistRefreshMapper(
    private val useCase: PlaylistRefreshUseCaseImpl,
    private val playlist: ContentPreview.MyPlaylist,
) : Function<ContentPlayable, Completable> {

    override fun apply(
        storageItem: ContentPlayable,
    ): Completable {
        // The delete uses the id of the playlist given to this mapper, which is the freshly
        // fetched one.
        val deleteStored = useCase.offlineCollectionsRepository.deletePlaylists(
            listOf(playlist.id)
        )
        // Casts each item to ContentPreview.Track. For example, 8 tracks with 3 unavailable store
        // 5.
        val tracks = storageItem.tracks.filter { (it as ContentPreview.Track).availableInSubscription }

        val favoritesCollection = DownloadableCollection.PlaylistsDownloadableCollection(
            playlist, tracks, true,
            DoubleFormatter(System.currentTimeMillis().toDouble())
        )
        // The insert starts only after the delete completes.
        return deleteStored.andThen(
            useCase.offlineCollectionsRepository.insert(
                favoritesCollection
            )
        )
    }
}
