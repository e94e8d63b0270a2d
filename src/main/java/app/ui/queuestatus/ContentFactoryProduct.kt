package app.ui.queuestatus

import app.listitem.ListItem

/** Makes the queue status row's model (queue_status_page_list_item) from the page's QueueStatus item: its text and its tap. */
class ContentFactoryProduct {
    fun create(status: ListItem.QueueStatus): QueueStatusModel = QueueStatusModel(status.text, status.queueStatusClickAction)
}
