/*
 * Maps one raw reply of the paginated playlist search into a ContentCollectionPage, giving each
 * playlist a Playlist-typed search link for the query under the fixed SEARCH root, for
 * PlaylistPagedSearch.
 */
package search

import content.ContentType
import app.graphql.checkErrors
import app.graphql2.QueryResponse
import io.reactivex.rxjava3.functions.Function
import mapping.toPlaylistsPage
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import app.graphql3.SearchPlaylistsPaginationQuery

class PlaylistPreviewMapper(private val query: String) : Function<Any, music.content_api.contentCollectionPage.domain.model.ContentCollectionPage> {
    override fun apply(result: Any): music.content_api.contentCollectionPage.domain.model.ContentCollectionPage {
        // Other input types fail this cast; the exception, like the one below, becomes the
        // Single's error and then reaches PlaylistPagedSearch's resume handler.
        val response = result as QueryResponse<*>
        response.checkErrors()
        val fragment = (response.data as SearchPlaylistsPaginationQuery.Data?)
            ?.search
            ?.playlists
            ?.playlistPreviewConnectionFragment

        // Null data or a null at any step of the chain throws IllegalStateException.
        if (fragment != null) {
            val contentLink = ContentLink.Search(query, query, ContentType.Playlist, RootParentType.SEARCH, null)
            return fragment.toPlaylistsPage(contentLink.rootParentType, contentLink)
        } else throw IllegalStateException("PlaylistConnectionFragment missing")
    }
}
