/*
 * Maps the reply of the single-page track search into a SearchPage, reaching the track connection
 * through searchTracksPageFragment; unlike the album, artist and playlist preview mappers it takes
 * no root parent type and always links under SEARCH.
 */
package search

import content.ContentType
import app.graphql.checkErrors
import app.graphql2.QueryResponse
import io.reactivex.rxjava3.functions.Function
import mapping.toTracksPage
import app.search.model2.SearchPage
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import app.graphql3.SearchTracksPageQuery

class TrackPreviewMapper(private val query: String) : Function<Any, app.search.model2.SearchPage> {
    override fun apply(result: Any): app.search.model2.SearchPage {
        // A wrong input type fails the cast, and SingleMap hands the exception to the subscriber.
        val response = result as QueryResponse<*>
        response.checkErrors()
        val fragment = (response.data as SearchTracksPageQuery.Data?)
            ?.search
            ?.searchTracksPageFragment
            ?.tracks
            ?.trackPreviewConnectionFragment

        // Null data or any null node on the path throws IllegalStateException.
        if (fragment != null) {
            val contentLink = ContentLink.Search(query, query, ContentType.Track, RootParentType.SEARCH, null)
            // The tracks page, built with null as its third argument, is the one value wrapped in
            // SearchPage.
            return SearchPage(fragment.toTracksPage(contentLink.rootParentType, contentLink, null))
        } else throw IllegalStateException("trackPreviewConnectionFragment missing")
    }
}
