package app.playlist.data2

import j9.MiscUtils.Companion.createContentNotFoundError
import app.graphql.GraphQlResponse
import app.graphql.operations.MyPlaylistQuery
import app.graphql.checkErrors
import app.playlist.model.toMyPlaylist
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview

object PlaylistPreviewMapper : Function<GraphQlResponse, ContentPreview.MyPlaylist> {
    override fun apply(it: GraphQlResponse): ContentPreview.MyPlaylist {
        it.checkErrors()

        val data = (it.data as MyPlaylistQuery.Data?)?.myMusic
            ?.myPlaylist

        // An absent playlist surfaces as content-not-found, not IllegalStateException.
        val fragment = data?.playlist?.myPlaylistFragment
            ?: throw createContentNotFoundError()

        // Uses the explicit owner id and falls back to the playlist's userId when owner or its id
        // is null.
        val ownerId = fragment.owner?.id
                ?: fragment.playlist.userId

        return fragment.toMyPlaylist(ownerId)
    }
}
