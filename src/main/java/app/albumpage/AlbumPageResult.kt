/*
 * Carries a loaded album page: list items, the album preview, a cache time and a highlight index.
 */
package app.albumpage

import app.listitem.ListItem
import music.content_api.contentItem.ContentPreview

data class AlbumPageResult(val items: List<ListItem>,
                           val albumPreview: ContentPreview.Album,
                           val cacheTime: Double,
                           val highLightIndex: Int)
