/*
 * Asks for confirmation, then acts on a playlist. map builds a Boolean Single from
 * DeletePlaylistConfirmationCallback and flat-maps the answer through PlaylistDeletionMapper,
 * which reads networkClient from this use case.
 */
package playlist2

import app.library.favourites.PlaylistFavouriteUseCase
import dialog.event.DialogEventFactoryContract
import io.reactivex.rxjava3.core.Completable
import music.content_api.contentItem.ContentPreview
import navigation.DialogNavigator

class PlaylistDeletionUseCase(
    val playlistStore: DialogEventFactoryContract,
    val networkClient: PlaylistFavouriteUseCase,
    val playlistCache: DialogNavigator
) : PlaylistDeleter {

    override fun map(playlist: ContentPreview.MyPlaylist): Completable {
        // SingleCreate runs the callback again on each subscription, so nothing happens until the
        // returned Completable is subscribed.
        val singleSource =
            io.reactivex.rxjava3.internal.operators.single.SingleCreate<Boolean>(DeletePlaylistConfirmationCallback(this))
        return io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable(
            singleSource,
            PlaylistDeletionMapper(repository = this, playlist = playlist)
        )
    }
}
