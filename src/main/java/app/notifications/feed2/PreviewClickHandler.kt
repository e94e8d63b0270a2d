/*
 * Maps content resolved from a tapped notification to a navigation step. It builds a click event
 * and a detail request with the owner's breadCrumb, logs a conversion event that wraps the
 * notification's seen-event fields, and returns the owner's navigate Completable for the caller to
 * subscribe.
 */
package app.notifications.feed2

import app.events.AppEvent
import music.page_ui.content_click.bus.ContentItemClickedEvent
import music.page_ui.content_click.bus.ContentItemDetailRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview
import notifications.model.NotificationPreview

class PreviewClickHandler(
    val owner: NotificationsViewModel,
    private val notificationPreview: NotificationPreview,
    private val position: Int,
    private val groupId: Int,
    private val groupSize: Int
) : Function<ContentPreview, Completable> {

    override fun apply(t: ContentPreview): Completable {
        // The click event always uses position 0. The notification's own position appears only in
        // the tracking event.
        val contentItemClickedEvent =
            ContentItemClickedEvent(
                contentPreview = t,
                position = 0,
                eventType = ContentItemClickedEvent.EventType.Click,
                eventSource = null
            )
        val detailsRequest =
            ContentItemDetailRequest(contentItemClickedEvent, owner.breadCrumb, null)

        val event = AppEvent.SingleNotificationConvertedEvent(
            AppEvent.SingleNotificationSeenEvent(
                notificationPreview.contentLink.id,
                notificationPreview.type,
                notificationPreview.contextId,
                position,
                notificationPreview.eventKey,
                groupId,
                groupSize,
                notificationPreview.eligibilityReasons
            )
        )
        // Tracking happens here, before the returned Completable is subscribed, so the conversion
        // is logged whatever the navigation's outcome.
        owner.eventLogger.track(event)

        return owner.analyticsUseCase.navigate(detailsRequest)
    }
}
