package app.playable

import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview

/**
 * Only the album, playlist, layout page, recommendation and chart loaders receive loadedTracks and
 * endCursor.
 */
data class GetContentPlayableRequest(
    val contentLink: ContentLink,
    // passed on to the content loaders along with the link
    val loadedTracks: List<ContentPreview.Track>?,
    val endCursor: String?
)
