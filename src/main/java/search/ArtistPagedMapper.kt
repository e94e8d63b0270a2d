/*
 * Maps one raw reply of the paginated artist search into a ContentCollectionPage, linking each
 * artist to an Artist-typed search for the query under the fixed SEARCH root.
 */
package search

import content.ContentType
import app.graphql.checkErrors
import app.graphql2.QueryResponse
import io.reactivex.rxjava3.functions.Function
import mapping.toArtistsPage
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import app.graphql3.SearchArtistsPaginationQuery

class ArtistPagedMapper(private val query: String) : Function<Any, music.content_api.contentCollectionPage.domain.model.ContentCollectionPage> {
    override fun apply(result: Any): music.content_api.contentCollectionPage.domain.model.ContentCollectionPage {
        // The cast fails with ClassCastException for any other input type; SingleMap turns that,
        // and any exception below, into the Single's error.
        val response = result as QueryResponse<*>
        response.checkErrors()
        val fragment = (response.data as SearchArtistsPaginationQuery.Data?)
            ?.search
            ?.artists
            ?.artistPreviewConnectionFragment

        // The fragment is null if the data or any step of the chain is null, and that case throws
        // IllegalStateException.
        if (fragment != null) {
            val contentLink = ContentLink.Search(query, query, ContentType.Artist, RootParentType.SEARCH, null)
            return fragment.toArtistsPage(contentLink.rootParentType, contentLink)
        } else throw IllegalStateException("artistPreviewConnectionFragment missing")
    }
}
