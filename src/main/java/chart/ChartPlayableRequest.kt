package chart

import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview

/**
 * A chart to play: its link, the tracks already loaded (may be null) and the cursor that loading
 * goes on from.
 */
data class ChartPlayableRequest(
    val chartLink: ContentLink.Chart,
    val loadedTracks: List<ContentPreview.Track>?,
    val endCursor: String?,
)
