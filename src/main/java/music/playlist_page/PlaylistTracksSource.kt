/*
 * Loads one page of a playlist's tracks asynchronously, taking an optional sort order and a page
 * cursor.
 */
package music.playlist_page

import io.reactivex.rxjava3.core.Single
import playlistmodel.PlaylistPage
import music.content_api.contentItem.ContentLink
import playlistmodel.TrackSortOrder

interface PlaylistTracksSource {
    fun loadPlaylistTracks(link: ContentLink.Playlist, trackSortOrder: TrackSortOrder?, pageCursor: String?): Single<PlaylistPage>
}
