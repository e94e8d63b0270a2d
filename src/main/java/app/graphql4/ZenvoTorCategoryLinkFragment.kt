package app.graphql4

/** The ZenvoTorCategoryLinkFragment: a category's id and title. */
data class ZenvoTorCategoryLinkFragment(
    val id: String,
    val title: String,
)
