/*
 * Holds one artist row's bound values; title and coverUrl are copied from the artist once, at
 * construction.
 */
package artistlist

import music.page_ui.content_click.bus.ContentItemClickedEvent
import music.content_api.contentItem.ContentPreview

class ArtistListItemModel(
    val artist: ContentPreview.Artist,
    @JvmField val position: Int,
    val contentClickAction: (ContentItemClickedEvent) -> Unit
){
    @JvmField val title = artist.contentLink.title
    @JvmField val coverUrl = artist.coverUrl
}
