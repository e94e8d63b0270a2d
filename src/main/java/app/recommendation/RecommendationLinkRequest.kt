/*
 * Identifies a recommendation by id, defaulting to a DEEPLINK root parent and no parent link.
 */
package app.recommendation

import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType

data class RecommendationLinkRequest(
        val id: String,
        val rootParentType: RootParentType = RootParentType.DEEPLINK,
        val parentLink: ContentLink? = null
)
