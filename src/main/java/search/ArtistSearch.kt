/*
 * Fulfils PodcastSource.fetchPodcast by sending the single-page artist query with the fixed value
 * 50 and mapping the reply with ArtistPreviewMapper, passing the caller's root parent type
 * through.
 */
package search

import app.network.ContentSourceCallable
import app.network.HttpClient
import app.graphql2.Optional2
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import music.content_api.contentItem.RootParentType
import operation.toSingle
import app.graphql3.SearchArtistsPageQuery
import content.source.PodcastSource

class ArtistSearch(private val source: HttpClient) : PodcastSource {
    override fun fetchPodcast(query: String, rootParentType: RootParentType) =
        SingleMap(
            ContentSourceCallable(source, SearchArtistsPageQuery(query, Optional2.Present(50))).toSingle(),
            ArtistPreviewMapper(query, rootParentType)
        )
}
