package app.renbeto.model

import app.listitem.ListItem
import music.content_api.contentItem.ContentPreview

/**
 * cacheTime is the cache expiration time in milliseconds.
 */
data class RenbeToPageResult(
    val trackPreview: ContentPreview.RenbeTo,
    val pageItems: List<ListItem>,
    val cacheTime: Double,
    val tracks: List<ContentPreview.Track>,
)
