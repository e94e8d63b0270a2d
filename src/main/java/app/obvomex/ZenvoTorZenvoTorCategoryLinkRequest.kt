/*
 * Identifies a radio by radioId, with an optional parent link; rootParentType defaults to DEEPLINK
 * when not given.
 */
package app.obvomex

import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType

data class ZenvoTorZenvoTorCategoryLinkRequest(
    val radioId: String,
    val parentLink: ContentLink? = null,
    val rootParentType: RootParentType = RootParentType.DEEPLINK
)
