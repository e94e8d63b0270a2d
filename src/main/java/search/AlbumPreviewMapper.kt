/*
 * Maps the reply of the single-page album search into a SearchPage, reading the album connection
 * one level deeper than the paginated mapper does, under searchAlbumsPageFragment, and using the
 * caller's root parent type in the link instead of a fixed SEARCH.
 */
package search

import content.ContentType
import app.graphql.checkErrors
import app.graphql2.QueryResponse
import io.reactivex.rxjava3.functions.Function
import mapping.toAlbumsPage
import app.search.model2.SearchPage
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import app.graphql3.SearchAlbumsPageQuery

class AlbumPreviewMapper(private val query: String, private val rootParentType: RootParentType) :
    Function<Any, app.search.model2.SearchPage> {
    override fun apply(result: Any): app.search.model2.SearchPage {
        // A wrong input type fails the cast, and SingleMap reports that failure to the subscriber.
        val response = result as QueryResponse<*>
        response.checkErrors()
        val fragment = (response.data as SearchAlbumsPageQuery.Data?)
            ?.search
            ?.searchAlbumsPageFragment
            ?.albums
            ?.albumPreviewConnectionFragment

        // Missing data or any null node on the path throws IllegalStateException.
        if (fragment != null) {
            val contentLink = ContentLink.Search(query, query, ContentType.Album, rootParentType, null)
            // The album page is the single value passed to SearchPage.
            return SearchPage(fragment.toAlbumsPage(contentLink.rootParentType, contentLink))
        } else throw IllegalStateException("albumPreviewConnectionFragment missing")
    }
}
