/*
 * Holds one page request: the content link, the originating request, a page size defaulting to 50,
 * and the cursor.
 */
package app.talletia

import music.content_api.contentItem.ContentLink
import showall.model.ShowAllClickRequest

data class TalleTiaItemsPaginationParameters(
    val contentLink: ContentLink,
    val talleTiaItemsRequest: ShowAllClickRequest,
    val first: Int = 50,
    val after: String?
)
