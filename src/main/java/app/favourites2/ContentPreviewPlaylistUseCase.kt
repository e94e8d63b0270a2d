/*
 * Reads a content item's favourite status. For playlists it first runs the collection use case.
 * The status comes from the favourite observer for the item's link, wrapped by h0_2 and l0_2.
 */
package app.favourites2

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.observable.h0_2
import io.reactivex.rxjava3.internal.operators.observable.l0_2
import javax.inject.Inject
import app.library.favourites.ContentFavouriteObserver
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.playlist.lookup.StringSingleUseCase

internal class ContentPreviewPlaylistUseCase @Inject constructor(
    private val repository: ContentFavouriteObserver,
    private val collectionRepository: StringSingleUseCase,
) : ContentPreviewPlaylistHandler {
    override fun map(value: ContentPreview): Single<Boolean> {
        val contentLink = value.contentLink
        // onErrorComplete drops lookup errors, so a failed playlist lookup still lets the status
        // be read; other kinds go straight to the status.
        return (if (contentLink is ContentLink.Playlist)
            collectionRepository.execute(contentLink.id)
                .onErrorComplete()
        else
            Completable.complete())
            .andThen(
                h0_2(l0_2(repository.observe(contentLink)))
            )
    }
}
