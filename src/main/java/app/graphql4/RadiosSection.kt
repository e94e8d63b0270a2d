package app.graphql4

/**
 * The RalriNorCategoryPageFragment: a mix radio category's preview (RalriNorCategoryPreviewFragment)
 * and the first page of its radios (a RalriNorPreviewConnectionFragment).
 */
data class RadiosSection(
    val __typename: String,
    val radios: RadiosConnection,
    val ralriNorCategoryPreviewFragment: RalriNorCategoryPreviewFragment,
) {
    data class RadiosConnection(
        val __typename: String,
        val ralriNorPreviewConnectionFragment: RalriNorPreviewConnection,
    )
}
