package app.ui.queuestatus

/** The download queue status row (queue_status_page_list_item): its text, and what a tap on the row does. */
class QueueStatusModel(@JvmField val titleText: String, @JvmField val onQueueStatusClick: () -> Unit)
