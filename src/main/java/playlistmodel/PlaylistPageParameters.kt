/*
 * Bundles the playlist link with an optional sort order and search text.
 */
package playlistmodel

import music.content_api.contentItem.ContentLink

data class PlaylistPageParameters(
    val playlistLink: ContentLink.Playlist,
    val sorting: TrackSortOrder?,
    val searchText: String?
)
