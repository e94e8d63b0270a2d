/*
 * Refreshes the playlist found for a string in the lookup. An empty Optional completes at once.
 * Otherwise the collection must be a PlaylistsDownloadableCollection; its preview is refreshed
 * through refreshUseCase, and then the completable made from playlistApi runs.
 */
package app.refresh

import extensions.toCompletable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import soltanex.music.downloads_api.data.model.DownloadableCollection
import java.util.Optional

class PlaylistFavouriteRefreshMapper(
    private val owner: DownloadRefreshInitializer,
) : Function<Optional<*>, Completable> {
    override fun apply(favoritePlaylist: Optional<*>): Completable {
        val result: Completable = if (!favoritePlaylist.isPresent) {
            Completable.complete()
        } else {
            val playlistsCollection =
                favoritePlaylist.get() as DownloadableCollection.PlaylistsDownloadableCollection
            // andThen makes playlistApi's completable wait until the refresh succeeds.
            owner.refreshUseCase.map(playlistsCollection.favoritePlaylistPreview)
                .andThen(owner.playlistApi.toCompletable())
        }
        return result
    }
}
