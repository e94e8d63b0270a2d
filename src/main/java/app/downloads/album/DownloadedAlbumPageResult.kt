/*
 * Pairs the list items to render with the album's preview content.
 */
package app.downloads.album

import app.listitem.ListItem
import music.content_api.contentItem.ContentPreview

data class DownloadedAlbumPageResult(
    val items: List<ListItem>,
    val albumPreview: ContentPreview.Album,
)
