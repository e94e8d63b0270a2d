/*
 * Turns a context-option click on a notification into a context menu. The preview is mapped to
 * content through the owner's mapper. On success, PreviewItemHandler logs a conversion and opens
 * the menu, and mapping errors go to IgnoreErrorConsumer.
 */
package app.notifications.feed2

import app.disposable.addTo as addDisposable
import app.rx.subscribeSingleOnMainThreadWithError
import notifications.model.NotificationPreview
import notifications.model.NotificationsState

/**
 * A class containing logic to handle the users context menu click
 */
class NotificationPreviewHandler(
    private val owner: NotificationsViewModel,
    private val notifications: NotificationsState
) : Function2<NotificationPreview, Int, Unit> {

    override fun invoke(notification: NotificationPreview, index: Int) {
        // groupId and groupSize come from the state snapshot given at construction: the
        // notSeenCount and the item count at load time, not at click time.
        val groupId = notifications.notSeenCount
        val groupSize = notifications.items.size

        val disposable =
            owner.mapper.map(notification)
                .subscribeSingleOnMainThreadWithError(
                    // this will always be a content preview object
                    PreviewItemHandler(
                        owner,
                        notification,
                        index,
                        groupId,
                        groupSize
                    ),
                    IgnoreErrorConsumer
                )

        // Kept in the owner's disposables so it is disposed when the view model is cleared.
        disposable.addDisposable(owner.disposables)
    }
}
