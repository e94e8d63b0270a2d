/*
 * Describes the content a shuffle row plays, its optional parent id and its download flag.
 * @JvmField exposes two of these directly as Java fields.
 */
package androidauto

import music.content_api.contentItem.ContentPreview

data class ShuffleItemRequest(
    @JvmField val contentPreview: ContentPreview,
    val parentId: String?,
    @JvmField val isDownloaded: Boolean
) {

    override
    fun toString(): String =
        "GetAndroidAutoShuffleItemRequest(contentPreview=$contentPreview, parentId=$parentId, isDownloaded=$isDownloaded)"

}
