package app.graphql4

/**
 * A layout page's link (fragment LayoutLinkFragment on Layout { id title }).
 */
data class LayoutLinkFragment(
    val id: String,
    val title: String
)
