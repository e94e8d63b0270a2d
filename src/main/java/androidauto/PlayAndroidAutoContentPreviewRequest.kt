package androidauto

import music.content_api.contentItem.ContentPreview

/**
 * The following values:
 *  index: Index of the preview in the list.
 *  playShuffled: Indicates if the items should be played in a shuffled order.
 */
data class PlayAndroidAutoContentPreviewRequest(
    val contentPreview: ContentPreview,
    val index: Int,
    val isDownloaded: Boolean,
    val playShuffled: Boolean
)
