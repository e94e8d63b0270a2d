/*
 * Holds a preview and an optional parent id; toString prints GetAndroidAutoContentPlayableRequest
 * rather than the class name.
 */
package androidauto

import music.content_api.contentItem.ContentPreview

data class ContentPlayableRequest(val contentPreview: ContentPreview, val parentId: String?) {
    override fun toString(): String =
        "GetAndroidAutoContentPlayableRequest(contentPreview=$contentPreview, parentId=$parentId)"
}
