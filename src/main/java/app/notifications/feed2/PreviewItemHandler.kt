/*
 * Runs once a notification preview has been mapped to content for a context-option click. It logs
 * a conversion event built from the same fields as the seen event, then sends a context menu for
 * that content to the owner's eventSink.
 */
package app.notifications.feed2

import app.events.AppEvent
import content.contextmenu.ContentContextMenu
import music.content_api.contentItem.ContentPreview
import notifications.model.NotificationPreview

/**
 * Handles the context menu action on a notification preview item
 */
class PreviewItemHandler(
    private val owner: NotificationsViewModel,
    private val notification: NotificationPreview,
    val position: Int,
    val groupId: Int,
    private val groupSize: Int
) : Function1<ContentPreview, Unit> {

    override fun invoke(item: ContentPreview) {
        // Here position is the item's index in the full list, and groupId is the notSeenCount
        // captured when the list was built.
        owner.eventLogger.track(
            AppEvent.SingleNotificationConvertedEvent(
                AppEvent.SingleNotificationSeenEvent(
                    notification.contentLink.id,
                    notification.type,
                    notification.contextId,
                    position,
                    notification.eventKey,
                    groupId,
                    groupSize,
                    notification.eligibilityReasons
                )
            )
        )

        owner.eventSink.send(ContentContextMenu(item))
    }
}
