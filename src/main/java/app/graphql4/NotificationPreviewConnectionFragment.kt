package app.graphql4

/** The fragment NotificationPreviewConnectionFragment: one page of the notification feed. */
data class NotificationPreviewConnectionFragment(
    val totalCount: Int,
    val pageInfo: PageInfo,
    val items: List<Item>?,
) {
    data class PageInfo(
        val typename: String,
        val pageInfoFragment: PageInfoFragment,
    )

    data class Item(
        val __typename: String,
        val notificationPreviewFragment: NotificationPreviewFragment,
    )
}
