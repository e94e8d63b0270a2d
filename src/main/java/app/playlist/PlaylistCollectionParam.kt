/*
 * Page request for a playlist, where first is the page size and defaults to 50.
 */
package app.playlist

import music.content_api.contentItem.ContentLink
import playlistmodel.TrackSortOrder

data class PlaylistCollectionParam(
    val playlistLink: ContentLink.Playlist,
    val first: Int = 50,
    val after: String?,
    val sorting: TrackSortOrder?,
)
