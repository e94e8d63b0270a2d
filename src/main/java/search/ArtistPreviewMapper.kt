/*
 * Maps the reply of the single-page artist search into a SearchPage; the artist connection is
 * reached through searchArtistsPageFragment, and the link takes the root parent type given by the
 * caller.
 */
package search

import content.ContentType
import app.graphql.checkErrors
import app.graphql2.QueryResponse
import io.reactivex.rxjava3.functions.Function
import mapping.toArtistsPage
import app.search.model2.SearchPage
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import app.graphql3.SearchArtistsPageQuery

class ArtistPreviewMapper(private val query: String, private val rootParentType: RootParentType) :
    Function<Any, app.search.model2.SearchPage> {
    override fun apply(result: Any): app.search.model2.SearchPage {
        // Non-QueryResponse input fails this cast, and SingleMap forwards the exception to the
        // subscriber.
        val response = result as QueryResponse<*>
        response.checkErrors()
        val fragment = (response.data as SearchArtistsPageQuery.Data?)
            ?.search
            ?.searchArtistsPageFragment
            ?.artists
            ?.artistPreviewConnectionFragment

        // Null data or any null step on the path throws IllegalStateException.
        if (fragment != null) {
            val contentLink = ContentLink.Search(query, query, ContentType.Artist, rootParentType, null)
            // The artists page is the one value wrapped in the returned SearchPage.
            return SearchPage(fragment.toArtistsPage(contentLink.rootParentType, contentLink))
        } else throw IllegalStateException("artistPreviewConnectionFragment missing")
    }
}
