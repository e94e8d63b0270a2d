package app.graphql4

/** The RalriNorCategoryLinkFragment: a mix radio category's id and title. */
data class RalriNorCategoryLinkFragment(
    val id: String,
    val title: String,
)
