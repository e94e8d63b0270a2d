/*
 * Request for a parent preview's tracks; the loaded tracks and the cursor default to null.
 */
package tracks

import music.content_api.contentItem.ContentPreview

data class GetTracksFromPageRequest(
    val pageIsFullyLoaded: Boolean,
    val parentContentPreview: ContentPreview,
    val loadedTracks: List<ContentPreview.Track>? = null,
    val endCursor: String? = null
)
