/*
 * Maps one raw reply of the paginated album search into a ContentCollectionPage, attaching every
 * album to an Album-typed search link for the query under the SEARCH root.
 */
package search

import content.ContentType
import app.graphql.checkErrors
import app.graphql2.QueryResponse
import io.reactivex.rxjava3.functions.Function
import mapping.toAlbumsPage
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import app.graphql3.SearchAlbumsPaginationQuery

class AlbumPagedMapper(private val query: String) : Function<Any, music.content_api.contentCollectionPage.domain.model.ContentCollectionPage> {
    override fun apply(result: Any): music.content_api.contentCollectionPage.domain.model.ContentCollectionPage {
        // Any other input fails this cast with ClassCastException, and SingleMap passes that, like
        // every exception below, to the subscriber as an error.
        val response = result as QueryResponse<*>
        response.checkErrors()
        val fragment = (response.data as SearchAlbumsPaginationQuery.Data?)
            ?.search
            ?.albums
            ?.albumPreviewConnectionFragment

        // Null data, or a null at any step of the chain above, leaves the fragment null and ends
        // in IllegalStateException.
        if (fragment != null) {
            val contentLink = ContentLink.Search(query, query, ContentType.Album, RootParentType.SEARCH, null)
            return fragment.toAlbumsPage(contentLink.rootParentType, contentLink)
        } else throw IllegalStateException("albumPreviewConnectionFragment missing")
    }
}
