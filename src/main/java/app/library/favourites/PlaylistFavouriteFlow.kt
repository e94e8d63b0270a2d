/*
 * Adds a playlist to favourites and attaches side effects to the resulting Single. On failure a
 * dialog event is posted. On success an event is posted, the playlist id is stored and a sync
 * result is dispatched.
 */
package app.library.favourites

import app.sync.StatusProvider
import music.playlist.lookup.StringSingleUseCase
import app.random.AudioFocusProvider
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentLink
import app.playlist.data2.PlaylistRepository2

/**
 * eventSender, localStorage and dispatcher stay public because the two consumers reach them
 * through this owner.
 */
class PlaylistFavouriteFlow(
    private val musicApi: PlaylistRepository2,
    val eventSender: AudioFocusProvider,
    val localStorage: StringSingleUseCase,
    val dispatcher: StatusProvider
) : PlaylistFavouriteUseCase {

    override fun map(param: ContentLink.Playlist): Single<Boolean> {
        // doOnError and doOnSuccess only observe the result; the Boolean or the error still
        // reaches the subscriber unchanged.
        return musicApi.addToFavourites(param.id)
            .doOnError(PlaylistFavouriteErrorConsumer(this))
            .doOnSuccess(PlaylistFavouriteSuccessConsumer(this, param))
    }
}
