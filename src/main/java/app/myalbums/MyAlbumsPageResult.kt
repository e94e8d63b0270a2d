/*
 * Pairs a page's display list items with its favourite album previews.
 */
package app.myalbums

import app.listitem.ListItem
import music.content_api.contentItem.ContentPreview

data class MyAlbumsPageResult(
    val items: List<ListItem>,
    val albums: List<ContentPreview.FavouriteAlbum>
)
