/*
 * Holds the unseen count, a state string and the notification previews; equals stays data-class
 * generated over the same three fields.
 */
package notifications.model

data class NotificationsState(
    val notSeenCount: Int,
    val state: String?,
    val items: List<NotificationPreview>
) {
    // Hashed and printed in the order state, items, notSeenCount.
    override fun hashCode(): Int {
        // For example, a null state, empty items and a count of 2 give 0, then 0*31+1=1, then
        // 1*31+2=33.
        var result = state?.hashCode() ?: 0
        result = result * 31 + items.hashCode()
        return result * 31 + notSeenCount.hashCode()
    }

    override fun toString(): String =
        "MyNotifications(state=$state, items=$items, notSeenCount=$notSeenCount)"
}
