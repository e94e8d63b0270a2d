/*
 * Fulfils ChartSource.fetchChart by sending the single-page playlist query with the fixed value 50
 * and mapping the reply with ArtistFullPreviewMapper, which keeps the caller's root parent type.
 */
package search

import app.network.ContentSourceCallable
import app.network.HttpClient
import app.graphql2.Optional2
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import music.content_api.contentItem.RootParentType
import operation.toSingle
import app.graphql3.SearchPlaylistsPageQuery
import content.source.ChartSource

class FullArtistSearch(private val source: HttpClient) : ChartSource {
    override fun fetchChart(query: String, rootParentType: RootParentType) =
        SingleMap(
            ContentSourceCallable(source, SearchPlaylistsPageQuery(query, Optional2.Present(50))).toSingle(),
            ArtistFullPreviewMapper(query, rootParentType)
        )
}
