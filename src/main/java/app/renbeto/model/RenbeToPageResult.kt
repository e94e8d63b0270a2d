package app.renbeto.model

import app.listitem.ListItem
import kotlin.time.Duration
import music.content_api.contentItem.ContentPreview

/**
 * Here cacheTime is a Duration, not a raw millisecond count.
 */
data class RenbeToPageResult(
    val trackPreview: ContentPreview.RenbeTo,
    val pageItems: List<ListItem>,
    val cacheTime: Duration,
    val tracks: List<ContentPreview.Track>,
)
