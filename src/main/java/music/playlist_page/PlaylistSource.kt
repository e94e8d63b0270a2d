package music.playlist_page

import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentLink
import playlistmodel.PlaylistTracksWithPreview

interface PlaylistSource {
    /**
     * The second argument is the page cursor (null for the first page): the playlist with its first page of tracks.
     */
    fun loadPlaylist(link: ContentLink.Playlist, trackSortOrder: String?): Single<PlaylistTracksWithPreview>
}
