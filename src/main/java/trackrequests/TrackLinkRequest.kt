package trackrequests

import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType

/**
 * Asks for a track's link by its id. Omitting the rest means no parent link and a DEEPLINK root.
 */
data class TrackLinkRequest(
    val contentId: String,
    val parentLink: ContentLink? = null,
    val rootParentType: RootParentType = RootParentType.DEEPLINK
)
