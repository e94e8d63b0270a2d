/*
 * Runs the steps that follow a favourite removal, then re-emits the removal's Boolean unchanged.
 */
package app.favourites2

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import model.RemoveFavouriteEvent
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview

internal class RemoveFavouriteCompletableMapper(
    val handler: RemoveFavouriteRequestHandler,
    val contentPreview: ContentPreview,
) : Function<Boolean, Single<Boolean>> {
    override fun apply(isRemoved: Boolean): Single<Boolean> {
        // The Removed event is sent as soon as the removal emits, before the sync step, whether
        // the result is true or false.
        handler.eventSink.accept(RemoveFavouriteEvent.Removed(contentPreview))
        // Playlists run the collection use case and then refresh the tracker; other kinds only
        // build the playlist sync source. A failure here fails the whole removal Single.
        return if (contentPreview.contentLink is ContentLink.Playlist) {
            handler.collectionSource.execute(contentPreview.contentLink.id)
                .andThen(Completable.fromAction { handler.trackerRepository.refresh() })
                .toSingleDefault(isRemoved)
        } else {
            (handler.playlistSource.build()).toSingleDefault(isRemoved)
        }
    }
}
