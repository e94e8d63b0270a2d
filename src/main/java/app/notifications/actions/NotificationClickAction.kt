package app.notifications.actions

import notifications.model.NotificationPreview

/** A tap on a notification: hands it and its index in the feed to the tap handler. */
class NotificationClickAction(
    private val action: (NotificationPreview, Int) -> Unit,
    private val preview: NotificationPreview,
    private val index: Int,
) : () -> Unit {
    override fun invoke() = action(preview, index)
}

/** A tap on a notification's menu: the same hand-on, to the menu handler. */
typealias NotificationContextAction = NotificationClickAction
