/*
 * Runs the sync step that follows a favourite add, then re-emits the add's Boolean unchanged.
 */
package app.favourites2

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview

internal class AddFavouriteCompletableMapper(
    val contentPreview: ContentPreview,
    val flow: AddContentItemToFavouriteHandler,
) : Function<Boolean, Single<Boolean>> {
    override fun apply(isOk: Boolean): Single<Boolean> {
        // Playlists run the collection use case with the playlist id and then refresh the tracker;
        // fromAction defers the refresh until execute completes. Other kinds only build the
        // playlist sync source. An error in either path fails the Single.
        return if (contentPreview.contentLink is ContentLink.Playlist) {
            flow.collectionRepository.execute(contentPreview.contentLink.id)
                .andThen(Completable.fromAction { flow.trackerRepository.refresh() })
                .toSingleDefault(isOk)
        } else {
            (flow.playlistRepository.build()).toSingleDefault(isOk)
        }
    }
}
