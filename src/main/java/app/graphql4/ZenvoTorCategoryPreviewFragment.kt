package app.graphql4

/**
 * The ZenvoTorCategoryPreviewFragment: a live radio category's link (ZenvoTorCategoryLinkFragment),
 * its description and its cover.
 */
data class ZenvoTorCategoryPreviewFragment(
    val __typename: String,
    val description: String?,
    val cover: String,
    val zenvoTorCategoryLinkFragment: ZenvoTorCategoryLinkFragment,
)
