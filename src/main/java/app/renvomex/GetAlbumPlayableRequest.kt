/*
 * Holds the album link plus any tracks already loaded and the cursor to resume paging from; either
 * of the last two may be null.
 */
package app.renvomex

import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview

data class GetAlbumPlayableRequest(
    val albumLink: ContentLink.Album,
    val loadedTracks: List<ContentPreview.Track>?,
    val endCursor: String?,
)
