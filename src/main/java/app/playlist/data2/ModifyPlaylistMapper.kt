/*
 * Maps an update-playlist response to a MyPlaylist preview after checking GraphQL errors. A
 * missing fragment or a null preview mapping throws IllegalStateException. Unlike creation, the
 * playlist type is derived from the mapped preview's owner flag and visibility. The third value is
 * computed from the clock at mapping time.
 */
package app.playlist.data2

import app.graphql.GraphQlResponse
import app.graphql3.UpdatePlaylistMutation as RenameMyPlaylistMutation
import app.graphql.checkErrors
import app.preview.mapper.PlaylistPreviewMapper.toPlaylistPreview
import app.playlist.ops.PlaylistVisibility
import app.time.TimestampFormat
import com.google.android.gms.internal.cast.c1_2
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import music.content_api.contentItem.playlist.domain.model.MyPlaylistType

class ModifyPlaylistMapper(
    private val repository: PlaylistRemoteDataSource,
) : Function<GraphQlResponse, ContentPreview.MyPlaylist> {

    override fun apply(it: GraphQlResponse): ContentPreview.MyPlaylist {
        it.checkErrors()

        val data = (it.data as RenameMyPlaylistMutation.Data?)?.playlists
            ?.update

        val fragment = data?.playlist?.playlistPreviewFragment
            ?: throw IllegalStateException("Modify myPlaylist fragment is empty")

        val playlistPreview = toPlaylistPreview(fragment, RootParentType.MY_MUSIC, null)
            ?: throw IllegalStateException("playlistPreview mapping failed")

        // Example: owner=true with PUBLIC gives OWN_PUBLIC, and owner=true with PRIVATE gives
        // OWN_PRIVATE. A non-owner, or an owner with any other visibility value, falls through to
        // FAVOURITE.
        val myPlaylistType = when {
            playlistPreview.owner &&
                playlistPreview.visibility == PlaylistVisibility.PUBLIC ->
                MyPlaylistType.OWN_PUBLIC

            playlistPreview.owner &&
                playlistPreview.visibility == PlaylistVisibility.PRIVATE ->
                MyPlaylistType.OWN_PRIVATE

            else -> MyPlaylistType.FAVOURITE
        }

        // The timestamp is taken when the response is mapped, so it reflects the local clock
        // rather than the server's update time.
        return ContentPreview.MyPlaylist(
            playlistPreview,
            myPlaylistType,
            c1_2.b(System.currentTimeMillis().toDouble(), TimestampFormat.Pattern.DEFAULT),
        )
    }
}
