/*
 * Holds a track link plus two callbacks: one takes a track list for radio play, the other a click
 * event together with tracks.
 */
package app.renbeto.model

import music.page_ui.content_click.bus.ContentItemClickedEvent
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview

data class RenbeToPageRequest(
    val trackLink: ContentLink.Track,
    val radioPlayAction: (List<ContentPreview.Track>) -> Unit,
    val trackClickAction: (ContentItemClickedEvent, List<ContentPreview.Track>) -> Unit,
)
