/*
 * Produces a context menu's tracks as a Single. A fully loaded page returns its loaded tracks
 * directly. Otherwise the content is loaded through useCase from endCursor, and PlayableMapper
 * reduces the result to its track list.
 */
package contextmenu.loader

import app.playable.ContentPlayableRequest
import app.playable.ContentPlayableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import music.content_api.contentItem.ContentPreview
import tracks.GetTracksFromPageRequest

class ContextMenuLoader(val useCase: ContentPlayableSource) :
    ContextMenuLoaderFunction {

    override fun map(request: GetTracksFromPageRequest): Single<List<ContentPreview.Track>> {
        return if (request.pageIsFullyLoaded) {
            // A null loadedTracks becomes an empty list.
            Single.just(request.loadedTracks.orEmpty())
        } else {
            val contentPlayableRequest = ContentPlayableRequest(
                contentLink = request.parentContentPreview.contentLink,
                loadedTracks = request.loadedTracks,
                endCursor = request.endCursor
            )
            // SingleMap with PlayableMapper has the same effect as calling map(PlayableMapper) on
            // the loaded Single.
            SingleMap(useCase.load(contentPlayableRequest), PlayableMapper)
        }
    }
}
