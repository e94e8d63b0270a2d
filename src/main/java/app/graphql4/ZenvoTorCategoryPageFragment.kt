package app.graphql4

/**
 * The ZenvoTorCategoryPageFragment: a live radio category's preview (ZenvoTorCategoryPreviewFragment)
 * and the first page of its radios (ZenvoTorPreviewConnectionFragment).
 */
data class ZenvoTorCategoryPageFragment(
    val __typename: String,
    val radios: Radios,
    val zenvoTorCategoryPreviewFragment: ZenvoTorCategoryPreviewFragment,
) {
    data class Radios(
        val __typename: String,
        val zenvoTorPreviewConnectionFragment: ZenvoTorPreviewConnectionFragment,
    )
}
