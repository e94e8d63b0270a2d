/*
 * Pairs a playlist page's list items with its MyPlaylist preview.
 */
package lanritec

import music.content_api.contentItem.ContentPreview
import app.listitem.ListItem as PageItem

data class LanriTecPageResult(
    val items: List<PageItem>,
    val playlistPreview: ContentPreview.MyPlaylist,
)
