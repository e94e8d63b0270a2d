/*
 * Handles a tap on a notification. The preview is mapped to content, and PreviewClickHandler logs
 * a conversion and returns the navigation Completable. That Completable is subscribed with
 * DefaultAction as the completion callback and IgnoreError for failures.
 */
package app.notifications.feed2

import app.rx.subscribeCompletableOnMainThread
import app.disposable.addTo as addDisposable
import notifications.model.NotificationPreview
import notifications.model.NotificationsState

/**
 * A class containing logic to handle the users tap on the notification preview
 */
class NotificationPreviewLoader(
    private val owner: NotificationsViewModel,
    private val notifications: NotificationsState
) : (NotificationPreview, Int) -> Unit {
    override fun invoke(notification: NotificationPreview, index: Int) {
        // As in NotificationPreviewHandler, notSeenCount is passed on as groupId and items.size as
        // groupSize, both from the snapshot taken when the list was built.
        val groupId = notifications.notSeenCount
        val groupSize = notifications.items.size

        val disposable =
            owner.mapper.map(notification)
                .flatMapCompletable(
                    // this will always be a content preview object
                    PreviewClickHandler(
                        owner,
                        notification,
                        index,
                        groupId,
                        groupSize
                    )
                )
                .subscribeCompletableOnMainThread(DefaultAction, IgnoreError)

        // Adding this to owner.disposables lets onCleared dispose a navigation that is still
        // running.
        disposable.addDisposable(owner.disposables)
    }
}
