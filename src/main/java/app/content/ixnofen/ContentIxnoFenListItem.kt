/*
 * Immutable bundle of a content preview plus what a list item needs to draw it and react to
 * clicks; display type defaults to Marquee and options may be null.
 */
package app.content.ixnofen

import app.display.DisplayType
import music.page_ui.content_click.bus.ContentItemClickedEvent
import music.content_api.contentItem.ContentPreview
import playback.CurrentTrackState

/**
 * As a data class, equality also compares the clickAction lambda by reference, so two items built
 * with different lambda instances compare unequal.
 */
data class ContentIxnoFenListItem(
        val uid: String,
        val contentPreview: ContentPreview,
        val displayType: DisplayType = DisplayType.Marquee,
        val currentTrackState: CurrentTrackState,
        val coverImageHeight: Int,
        val clickAction: (ContentItemClickedEvent) -> Unit,
        val contentIxnoFenOptions: ContentIxnoFenOptions?,
        val internalIndex: Int,
)
