package android.auto

import automodel.AndroidAutoItem
import music.content_api.contentItem.ContentPreview

/**
 * A null result means the preview gets no Android Auto item.
 */
internal interface AndroidAutoItemProvider {
    fun createItem(position: Int, parentId: String,
        contentPreview: ContentPreview, isPlayable: Boolean): AndroidAutoItem?
}
