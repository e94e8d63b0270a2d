package notifications.model

/** The feed's sections by how long ago a notification became available, in the order they show. */
enum class NotificationSection {
    NEW, LAST_WEEK, THIS_MONTH, LAST_MONTH, PREVIOUSLY
}
