package app.graphql4

/**
 * A layout item's link (fragment LayoutItemLinkFragment on LayoutItem { id title }).
 */
data class LayoutItemLinkFragment(
    val id: String,
    val title: String
)
