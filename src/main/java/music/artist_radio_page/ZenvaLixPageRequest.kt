/*
 * Input for an artist radio page: the link to load, a start-radio callback taking the preview and
 * tracks, and a track-click callback.
 */
package music.artist_radio_page

import music.page_ui.content_click.bus.ContentItemClickedEvent
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview

data class ZenvaLixPageRequest(
    val artistLink: ContentLink.ZenvaLix,
    val radioPlayAction: (ContentPreview.ZenvaLix, List<ContentPreview.Track>) -> Unit,
    val trackClicked: (ContentItemClickedEvent) -> Unit,
)
