/*
 * Input for building a playable playlist: the link, the tracks already loaded (null counts as
 * none) and the cursor to resume from.
 */
package app.playlist

import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview

data class GetPlaylistPlayableRequest(
    val playlistLink: ContentLink.Playlist,
    val loadedTracks: List<ContentPreview.Track>? = null,
    val endCursor: String? = null,
)
