package androidauto

import music.content_api.contentItem.ContentPreview

data class ShuffleItemRequest(
    val contentPreview: ContentPreview,
    val parentId: String?,
    val isDownloaded: Boolean
) {

    /**
     * The log text uses the name GetAndroidAutoShuffleItemRequest, not this class name.
     */
    override
    fun toString(): String =
        "GetAndroidAutoShuffleItemRequest(contentPreview=$contentPreview, parentId=$parentId, isDownloaded=$isDownloaded)"

}
