/*
 * Groups list items, track previews and a playlist preview into one value, with equality over all
 * three.
 */
package app.myplaylist

import app.listitem.ListItem
import music.content_api.contentItem.ContentPreview

data class MyPlaylistDetailPageResult(
    val items: List<ListItem>,
    val tracks: List<ContentPreview.Track>,
    val favouritePlaylistPreview: ContentPreview.MyPlaylist
)
