package app.obvomex

import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType

/**
 * Private, so instances come only through the constructor below, which accepts only a
 * mixed-content parent link.
 */
data class ZenvoTorCategoryPreviewRequest private constructor(
    val id: String,
    val rootParentType: RootParentType,
    val parentLink: ContentLink
) {
    // Public entry point: the parent link is always a mixed-content link.
    constructor(id: String, parentLink: ContentLink.MixedContent, rootParentType: RootParentType) :
        this(id, rootParentType, parentLink)
}
