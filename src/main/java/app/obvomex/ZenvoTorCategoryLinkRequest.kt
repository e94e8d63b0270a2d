/*
 * Holds the category id to open plus an optional parent link; rootParentType defaults to DEEPLINK
 * when not given.
 */
package app.obvomex

import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType

data class ZenvoTorCategoryLinkRequest(
    val categoryId: String,
    val parentLink: ContentLink? = null,
    val rootParentType: RootParentType = RootParentType.DEEPLINK
)
