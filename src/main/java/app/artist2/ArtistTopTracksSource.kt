/*
 * Requests an artist's playable data by id and returns a SingleMap that converts the response with
 * ArtistTopTracksMapper, which keeps the caller's artist link for the result.
 */
package app.artist2

import app.config.AppConfigSource
import app.content.artist.ArtistLoader
import app.graphql3.ArtistPlayQuery
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.contentPlayable.ContentPlayable

class ArtistTopTracksSource(
    private val api: app.network.HttpClient,
    private val prefs: AppConfigSource
) : ArtistLoader {

    override fun fetchTopTracks(artist: ContentLink.Artist): SingleMap<*, ContentPlayable.Artist> {
        // Only the id is sent; this query gets no image size argument.
        val query = ArtistPlayQuery(artist.id)
        return SingleMap(app.network.operation.OperationFactory.createOperation(app.network.ContentSourceCallable(api, query)), ArtistTopTracksMapper(artist))
    }
}
