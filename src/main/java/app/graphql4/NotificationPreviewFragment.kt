package app.graphql4

/** The fragment NotificationPreviewFragment: one notification of the feed, with its link. */
data class NotificationPreviewFragment(
    val __typename: String,
    val cover: String?,
    val availableBegin: String?,
    val availableEnd: String?,
    val eligibilityReasons: List<String>,
    val seenAt: String?,
    val contextId: String?,
    val subTitle: String?,
    val type: app.graphql.type.NotificationType?,
    val eventKey: String?,
    val notificationLinkFragment: NotificationLinkFragment,
)
