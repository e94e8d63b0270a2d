/*
 * Fulfils ContentTypeSource.fetchByType by sending the single-page album query with the fixed
 * value 50, then mapping the reply with AlbumPreviewMapper, which carries the caller's root parent
 * type into the links.
 */
package search

import app.network.ContentSourceCallable
import app.network.HttpClient
import app.graphql2.Optional2
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import music.content_api.contentItem.RootParentType
import operation.toSingle
import app.graphql3.SearchAlbumsPageQuery
import content.source.ContentTypeSource

class AlbumSearch(private val source: HttpClient) : ContentTypeSource {
    override fun fetchByType(query: String, rootParentType: RootParentType) =
        SingleMap(
            ContentSourceCallable(source, SearchAlbumsPageQuery(query, Optional2.Present(50))).toSingle(),
            AlbumPreviewMapper(query, rootParentType)
        )
}
