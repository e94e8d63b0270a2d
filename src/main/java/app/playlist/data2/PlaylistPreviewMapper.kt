/*
 * Maps a single combined-playlist query to a MyPlaylist. GraphQL errors are checked first. A null
 * me, playlists, combinedPlaylist or fragment raises the content-not-found error. The favourited
 * time, which may be null, is handed to toMyPlaylist.
 */
package app.playlist.data2

import j9.MiscUtils.Companion.createContentNotFoundError
import app.graphql.GraphQlResponse
import app.graphql3.CombinedPlaylistQuery
import app.graphql.checkErrors
import app.playlist.ops.toMyPlaylist
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview

object PlaylistPreviewMapper : Function<GraphQlResponse, ContentPreview.MyPlaylist> {
    override fun apply(it: GraphQlResponse): ContentPreview.MyPlaylist {
        it.checkErrors()

        val data = (it.data as CombinedPlaylistQuery.Data?)?.me
            ?.playlists

        val fragment = data?.combinedPlaylist?.favoritePlaylistPreviewFragment
            ?: throw createContentNotFoundError()

        return toMyPlaylist(fragment, fragment.favoritedAt?.favoritedAt)
    }
}
