package app.contentlist

import music.page_ui.content_click.bus.ContentItemClickedEvent
import player.CurrentTrackState
import music.content_api.contentItem.ContentPreview

/**
 * Holds one row's data: the preview, the current track state used to flag playback, a click
 * callback, the row's index and whether that index is shown.
 */
data class ContentListItem(
    val contentPreview: ContentPreview,
    val currentTrackState: CurrentTrackState,
    val clickAction: (ContentItemClickedEvent) -> Unit,
    val internalIndex: Int,
    val showIndex: Boolean,
    val uniqueId: Long
)
