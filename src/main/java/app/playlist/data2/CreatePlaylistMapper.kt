/*
 * Maps a create-playlist response to a MyPlaylist preview after checking GraphQL errors. A missing
 * fragment throws IllegalStateException, and so does a null from toPlaylistPreview. The created
 * playlist is always typed OWN_PRIVATE, whatever the response says about visibility.
 */
package app.playlist.data2

import app.graphql.GraphQlResponse
import app.graphql3.CreatePlaylistMutation
import app.graphql.checkErrors
import app.preview.mapper.PlaylistPreviewMapper.toPlaylistPreview
import app.time.TimestampFormat
import com.google.android.gms.internal.cast.c1_2
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import music.content_api.contentItem.playlist.domain.model.MyPlaylistType

object CreatePlaylistMapper : Function<GraphQlResponse, ContentPreview.MyPlaylist> {

    override fun apply(it: GraphQlResponse): ContentPreview.MyPlaylist {
        it.checkErrors()

        val data = (it.data as CreatePlaylistMutation.Data?)?.playlists
            ?.create

        val result = data?.playlist

        val fragment = result?.playlistPreviewFragment
            ?: throw IllegalStateException("Create playlist response is empty")

        // Rooted under MY_MUSIC with a null third argument; a null mapping result is turned into
        // an exception rather than returned.
        val playlistPreview = toPlaylistPreview(fragment, RootParentType.MY_MUSIC, null)
            ?: throw IllegalStateException("playlist mapping failed")

        // The third value is derived from the clock at the moment of mapping, not from any field
        // of the response.
        return ContentPreview.MyPlaylist(
            playlistPreview,
            MyPlaylistType.OWN_PRIVATE,
            c1_2.b(System.currentTimeMillis().toDouble(), TimestampFormat.Pattern.DEFAULT),
        )
    }
}
