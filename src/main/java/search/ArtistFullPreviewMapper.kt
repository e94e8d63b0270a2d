/*
 * Reads the playlist connection from the single-page playlist search reply and wraps the page in a
 * SearchPage, keeping the caller's root parent type on the search link; FullArtistSearch maps its
 * replies with it.
 */
package search

import content.ContentType
import app.graphql.checkErrors
import app.graphql2.QueryResponse
import io.reactivex.rxjava3.functions.Function
import mapping.toPlaylistsPage
import app.search.model2.SearchPage
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import app.graphql3.SearchPlaylistsPageQuery

/**
 * Builds a playlists page from the playlist page query, with links typed ContentType.Playlist.
 */
class ArtistFullPreviewMapper(private val query: String, private val rootParentType: RootParentType) :
    Function<Any, app.search.model2.SearchPage> {
    override fun apply(result: Any): app.search.model2.SearchPage {
        // Input that is not a QueryResponse fails here with ClassCastException, which SingleMap
        // hands to the subscriber as an error.
        val response = result as QueryResponse<*>
        response.checkErrors()
        val fragment = (response.data as SearchPlaylistsPageQuery.Data?)
            ?.search
            ?.searchPlaylistsPageFragment
            ?.playlists
            ?.playlistPreviewConnectionFragment

        // Null data, or a null anywhere from search down to the connection fragment, throws
        // IllegalStateException instead of returning an empty page.
        if (fragment != null) {
            val contentLink = ContentLink.Search(query, query, ContentType.Playlist, rootParentType, null)
            return SearchPage(fragment.toPlaylistsPage(contentLink.rootParentType, contentLink))
        } else throw IllegalStateException("artistPreviewConnectionFragment missing")
    }
}
