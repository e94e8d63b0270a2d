package music.playlist_page

import io.reactivex.rxjava3.internal.operators.single.n_2
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.contentPlayable.ContentPlayable

interface PlaylistSource {
    /**
     * Sort order is a String here, not a TrackSortOrder, and the playlist may be null.
     */
    fun loadPlaylist(link: ContentLink.Playlist, trackSortOrder: String): n_2<ContentPlayable.Playlist?>
}
