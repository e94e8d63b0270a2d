/*
 * Converts a PlaylistPreviewQuery response into a ContentPreview.Playlist. The preview is placed
 * under the playlist's root parent type and parent link.
 */
package playlistdata2

import app.graphql2.QueryResponse
import app.graphql.checkErrors
import io.reactivex.rxjava3.functions.Function
import j9.MiscUtils
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import app.preview.mapper.PlaylistPreviewMapper as PlaylistPreviewFragmentMapper
import app.graphql3.PlaylistPreviewQuery

internal class PlaylistPreviewMapper(
    val playlist: ContentLink.Playlist
) : Function<Any, ContentPreview.Playlist> {

    override fun apply(
        t: Any
    ): ContentPreview.Playlist {

        val response = t as QueryResponse<PlaylistPreviewQuery.Data>
        checkErrors(response)
        // A missing playlist or preview fragment is reported as content not found.
        val playlistFragment = response.data?.playlists?.playlist?.playlistPreviewFragment
            ?: throw MiscUtils.createContentNotFoundError()
        val playlistPreview =
            PlaylistPreviewFragmentMapper.toPlaylistPreview(
                item = playlistFragment,
                rootParentType = playlist.rootParentType,
                link = playlist.parentLink
            )
        // A null from toPlaylistPreview becomes an IllegalStateException carrying this message.
        return checkNotNull(playlistPreview){
            "failed to map playlistPreview"
        }
    }
}
