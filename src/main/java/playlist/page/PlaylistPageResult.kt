/*
 * Holds one combine step's output: rows, cache expiration value and playlist preview.
 */
package playlist.page

import app.listitem.ListItem
import music.content_api.contentItem.ContentPreview
import app.format.DoubleFormatter

data class PlaylistPageResult(
    val items: List<ListItem>,
    val cacheTime: DoubleFormatter,
    val preview: ContentPreview.Playlist
)
