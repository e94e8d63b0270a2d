/*
 * A built artist radio page: its preview, tracks, display rows (header first, then tracks) and
 * cache time.
 */
package music.artist_radio_page

import app.listitem.ListItem
import music.content_api.contentItem.ContentPreview

public data class ZenvaLixPageResult(
    val zenvaLixPreview: ContentPreview.ZenvaLix,
    val tracks: List<ContentPreview.Track>,
    val items: List<ListItem>,
    val cacheTime: Double,
)
