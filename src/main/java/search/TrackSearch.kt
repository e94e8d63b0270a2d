/*
 * Fulfils ArtistSource.fetchArtist by sending the single-page track query with the fixed value 50
 * and mapping the reply with TrackPreviewMapper, whose links are always under SEARCH.
 */
package search

import app.network.ContentSourceCallable
import app.network.HttpClient
import app.graphql2.Optional2
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import music.content_api.contentItem.RootParentType
import operation.toSingle
import app.graphql3.SearchTracksPageQuery
import content.source.ArtistSource

class TrackSearch(private val source: HttpClient) : ArtistSource {
    override fun fetchArtist(query: String, rootParentType: RootParentType) =
        SingleMap(
            ContentSourceCallable(source, SearchTracksPageQuery(query, Optional2.Present(50))).toSingle(),
            TrackPreviewMapper(query)
        )
}
