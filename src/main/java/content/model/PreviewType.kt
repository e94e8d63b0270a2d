package content.model

/** The notification feed's view model reads a notification's type under this name. */
typealias PreviewType = notifications.NotificationType
