/*
 * Builds one page of the user's combined playlists from a pagination query response. After GraphQL
 * errors are checked, a missing connection fragment throws a content-not-found error. Each item
 * becomes a MyPlaylist with its favourited time, which may be null. The page info decides whether
 * more pages follow and which cursor to request next.
 */
package app.playlist.data2

import content.ContentType as ContentKind
import j9.MiscUtils.Companion.createContentNotFoundError
import app.graphql.GraphQlResponse
import app.graphql3.CombinedPlaylistsPaginationQuery
import app.graphql.checkErrors
import app.playlist.ops.toMyPlaylist
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentCollectionPage.domain.model.Cursor
import music.content_api.contentItem.ContentPreview

object PlaylistPageMapper : Function<GraphQlResponse, ContentCollectionPage> {
    override fun apply(response: GraphQlResponse): ContentCollectionPage {
        response.checkErrors()

        val fragment = (response.data as CombinedPlaylistsPaginationQuery.Data?)?.me
            ?.playlists?.combinedPlaylists
            ?.favoritePlaylistPreviewConnectionFragment
            ?: throw createContentNotFoundError()

        // A null item list gives an empty page rather than an error.
        val playlistFragment = fragment.items
            ?.map {
                it.favoritePlaylistPreviewFragment.run { toMyPlaylist(this, favoritedAt?.favoritedAt) }
            }
            ?: emptyList()

        val pageInfo = fragment.pageInfo.pageInfoFragment
        val cursorValue = pageInfo?.endCursor
        // Example: endCursor "abc" gives Cursor.Reference("abc"), while null or "" gives
        // Cursor.Empty, so an empty string is never passed on as a cursor.
        val pageCursor = if (!cursorValue.isNullOrEmpty()) {
            Cursor.Reference(cursorValue)
        } else {
            Cursor.Empty
        }

        // When page info is missing, hasNextPage falls back to false, so the caller stops paging.
        val collection = ContentCollectionPage(
            ContentKind.Playlist,
            pageInfo?.hasNextPage ?: false,
            pageCursor,
            playlistFragment,
        )

        return collection
    }
}
