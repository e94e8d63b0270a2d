package app.notifications.list

import notifications.model.NotificationSection

/**
 * A section of the feed (new, last week, ...) with its notifications; the screen reads the section
 * as its type, the notifications as its items, and draws the divider above the first section only.
 */
data class NotificationSectionItem(
    val section: NotificationSection,
    val showHeader: Boolean,
    val notifications: List<NotificationItem>,
) {
    val type: NotificationSection get() = section
    val items: List<NotificationItem> get() = notifications
    val showTopDivider: Boolean get() = showHeader
}
