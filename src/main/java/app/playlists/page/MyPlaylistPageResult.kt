/*
 * Page result pairing the rendered list items with the playlist previews they came from.
 */
package app.playlists.page

import app.listitem.ListItem
import music.content_api.contentItem.ContentPreview

data class MyPlaylistPageResult @JvmOverloads constructor(val items: List<ListItem>, val playlists: List<ContentPreview>)
