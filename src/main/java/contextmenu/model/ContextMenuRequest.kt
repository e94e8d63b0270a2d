/*
 * Pairs a content preview with a context menu type, without the flags that
 * ContextMenuFactoryRequest adds.
 */
package contextmenu.model

import music.content_api.contentItem.ContentPreview

data class ContextMenuRequest(
    val contentPreview: ContentPreview,
    val contextMenuType: ContextMenuType
)
