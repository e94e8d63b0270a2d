/*
 * Holds the mixed-content preview to expand and its parent id, which may be null. toString prints
 * a label that differs from the class name.
 */
package androidauto

import music.content_api.contentItem.ContentPreview

data class MixedContentChildrenRequest(
    val mixedContentPreview: ContentPreview.MixedContent,
    val parentId: String?
) {

    override fun toString(): String =
        "GetAndroidAutoMixedContentChildrenRequest(mixedContentPreview=$mixedContentPreview, parentId=$parentId)"

}
