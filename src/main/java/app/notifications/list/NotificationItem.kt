package app.notifications.list

/**
 * One notification as the feed's screen draws it. The view model sets it under its names, the
 * screen reads the body as its message, the time as its caption, and shows the menu for playable
 * notifications.
 */
data class NotificationItem(
    val id: String,
    val image: String?,
    val playable: Boolean,
    val title: String,
    val body: String,
    val onItemClicked: () -> Unit,
    val onContextOptionClicked: () -> Unit,
    val timestamp: String,
) {
    val message: String get() = body
    val caption: String get() = timestamp
    val showMenu: Boolean get() = playable
    val onClick: () -> Unit get() = onItemClicked
    val onMenuClick: () -> Unit get() = onContextOptionClicked
}
