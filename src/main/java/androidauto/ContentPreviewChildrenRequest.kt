/*
 * Holds the content preview whose children are wanted and the optional parent id for the resulting
 * rows.
 */
package androidauto

import music.content_api.contentItem.ContentPreview

data class ContentPreviewChildrenRequest(
    val contentPreview: ContentPreview,
    val parentId: String?
) {

    override
    fun toString(): String =
        "GetContentPreviewAndroidAutoChildrenRequest(contentPreview=$contentPreview, parentId=$parentId)"

}
