/*
 * Maps one raw reply of the paginated track search into a ContentCollectionPage, linking each
 * track to a Track-typed search for the query under the fixed SEARCH root.
 */
package search

import content.ContentType
import app.graphql.checkErrors
import app.graphql2.QueryResponse
import io.reactivex.rxjava3.functions.Function
import mapping.toTracksPage
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import app.graphql3.SearchTracksPaginationQuery

class TrackPagedMapper(private val query: String) : Function<Any, music.content_api.contentCollectionPage.domain.model.ContentCollectionPage> {
    override fun apply(result: Any): music.content_api.contentCollectionPage.domain.model.ContentCollectionPage {
        // A ClassCastException here for non-QueryResponse input, or any exception below, reaches
        // the subscriber as an error through SingleMap.
        val response = result as QueryResponse<*>
        response.checkErrors()
        val fragment = (response.data as SearchTracksPaginationQuery.Data?)
            ?.search
            ?.tracks
            ?.trackPreviewConnectionFragment

        // The fragment is null when the data or any link of the chain is null, and that throws
        // IllegalStateException.
        if (fragment != null) {
            val contentLink = ContentLink.Search(query, query, ContentType.Track, RootParentType.SEARCH, null)
            // The third toTracksPage argument is null here, as in the other track mappers.
            return fragment.toTracksPage(contentLink.rootParentType, contentLink, null)
        } else throw IllegalStateException("trackPreviewConnectionFragment missing")
    }
}
