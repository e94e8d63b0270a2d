/*
 * Holds an id, its root parent type and an optional parent link as one value.
 */
package radio.preview

import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType

data class ZenvoTorPreviewRequest(
    val id: String,
    val rootParentType: RootParentType,
    val parentLink: ContentLink?
)
