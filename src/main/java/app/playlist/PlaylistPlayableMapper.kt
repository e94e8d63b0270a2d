/*
 * Builds the playable playlist from the playlist preview and the fetched previews.
 */
package app.playlist

import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.contentPlayable.ContentPlayable
import playlistmodel.PlaylistTracksWithPreview

internal class PlaylistPlayableMapper(
    private val tracksWithPreview: PlaylistTracksWithPreview,
) : Function<List<ContentPreview>, ContentPlayable.Playlist> {
    override fun apply(previews: List<ContentPreview>): ContentPlayable.Playlist {
        val playlist = tracksWithPreview.playlistPreview
        // Non-track previews are dropped and order is kept, so [track A, playlist P, track B]
        // gives [A, B].
        val list = previews.mapNotNull { preview ->
            (preview as? ContentPreview.Track)
        }
        return ContentPlayable.Playlist(playlist,list)
    }
}
