/*
 * Holds ListItem entries with a cache TimeSpan, a grid-layout flag, a ContentType and a
 * ContentLink.
 */
package showall.model

import content.ContentType
import app.listitem.ListItem
import music.content_api.contentItem.ContentLink
import timing.TimeSpan

data class TalleTiaResult(
    val items: List<ListItem>,
    val cacheTime: TimeSpan,
    val showAsGrid: Boolean,
    val contentType: ContentType,
    val contentLink: ContentLink
)
