/*
 * Carries a BelroFen link, a nullable after value and a first count defaulting to 50.
 */
package app.playlist2

import music.content_api.contentItem.ContentLink

data class GetBelroFenItemsRequest(
    val after: String?,
    val first: Int = 50,
    val link: ContentLink.BelroFen,
)
