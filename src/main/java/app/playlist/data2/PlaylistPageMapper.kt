package app.playlist.data2

import app.content.ContentKind
import j9.MiscUtils.Companion.createContentNotFoundError
import app.graphql.GraphQlResponse
import app.graphql.operations.MyPlaylistsQuery
import app.graphql.checkErrors
import app.playlist.model.toMyPlaylist
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentCollectionPage.domain.model.Cursor
import music.content_api.contentItem.ContentPreview

object PlaylistPageMapper : Function<GraphQlResponse, ContentCollectionPage<ContentPreview.MyPlaylist>> {
    override fun apply(response: GraphQlResponse): ContentCollectionPage<ContentPreview.MyPlaylist> {
        response.checkErrors()

        // A missing page is reported as content-not-found.
        val fragment = (response.data as MyPlaylistsQuery.Data?)?.myMusic
            ?.myPlaylists?.playlists
            ?.myPlaylistsFragment
            ?: throw createContentNotFoundError()

        // A null items list yields an empty page, not an error.
        val playlistFragment = fragment.items
            ?.map {
                // Same owner fallback as the single-playlist mapper: owner id, else
                // playlist.userId.
                it.myPlaylistFragment.run {
                    toMyPlaylist(
                        owner?.id
                            ?: playlist.userId,
                    )
                }
            }
            ?: emptyList()

        val pageInfo = fragment.pageInfo.pageInfoFragment
        val cursorValue = pageInfo?.cursor
        // Both null and "" map to Cursor.Empty. For example, cursor "abc" becomes
        // Cursor.Reference("abc").
        val pageCursor = if (!cursorValue.isNullOrEmpty()) {
            Cursor.Reference(cursorValue)
        } else {
            Cursor.Empty
        }

        // hasMore defaults to false when pageInfoFragment is null, so a page without page info
        // ends paging.
        val collection = ContentCollectionPage(
            ContentKind.Playlist,
            pageInfo?.hasMore ?: false,
            pageCursor,
            playlistFragment,
        )

        return collection
    }
}
