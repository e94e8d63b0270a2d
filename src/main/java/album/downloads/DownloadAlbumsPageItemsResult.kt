/*
 * Holds the page's list items together with a list of favourite album previews.
 */
package album.downloads

import app.listitem.ListItem
import music.content_api.contentItem.ContentPreview

data class DownloadAlbumsPageItemsResult(
    val items: List<ListItem>,
    val albums: List<ContentPreview.FavouriteAlbum>,
)
