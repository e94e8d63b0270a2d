/*
 * Given an album preview, loads the rest of its tracks and returns it as a playable album. The
 * request's cursor and already-loaded tracks seed a Paginator, which gets further pages through
 * AlbumTracksPageLoader. AlbumPlayableCollector then turns the resulting list into the album.
 */
package app.renvomex

import paging.Paginator
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentCollectionPage.domain.model.Cursor
import music.content_api.contentCollectionPage.domain.model.Page
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.contentPlayable.ContentPlayable

internal class AlbumPlayableFunction(
    private val request: GetAlbumPlayableRequest,
    private val pageLoader: AlbumPlayableSource
): Function<ContentPreview.Album, Single<ContentPlayable.Album>> {
    override fun apply(album: ContentPreview.Album): Single<ContentPlayable.Album> {
        // Null and empty end cursors both mean Cursor.Empty. Any other string, for example "abc",
        // becomes Cursor.Reference("abc").
        val cursor = when(
            val cursor = request.endCursor
        ) {
            null ->  Cursor.Empty
            else -> if(cursor.isEmpty()) Cursor.Empty else Cursor.Reference(cursor)
        }
        val loadedItems = request.loadedTracks
        // Loading continues from the end cursor, keeping the tracks already loaded
        val initialPage = Page<ContentPreview>(cursor, true, loadedItems ?: emptyList())

        val collectionSingle = Paginator(AlbumTracksPageLoader(request, pageLoader)).fetchAll(initialPage)
        return collectionSingle.map(AlbumPlayableCollector(album))
    }
}
