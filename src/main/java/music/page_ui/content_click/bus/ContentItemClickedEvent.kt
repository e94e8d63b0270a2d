package music.page_ui.content_click.bus

import music.content_api.contentItem.ContentPreview

/** A tap, long press or menu tap on a content item of a list, at [position]. */
data class ContentItemClickedEvent(
    val contentPreview: ContentPreview,
    val position: Int,
    val eventType: EventType,
    val eventSource: Any? = null
) {
    enum class EventType { Click, LongClick, ContextMenu }

    companion object {
        /** A long press and a menu tap both open the item's context menu. */
        @JvmStatic
        fun isMenuClick(event: ContentItemClickedEvent) =
            event.eventType == EventType.LongClick || event.eventType == EventType.ContextMenu
    }
}
