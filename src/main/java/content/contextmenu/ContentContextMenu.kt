/*
 * Pairs a content preview with a context menu type, which defaults to the standard menu.
 */
package content.contextmenu

import contextmenu.model.ContextMenuType
import music.content_api.contentItem.ContentPreview

class ContentContextMenu @JvmOverloads constructor(
    val contentPreview: ContentPreview,
    val contextMenuType: ContextMenuType = ContextMenuType.STANDARD_MENU
)
