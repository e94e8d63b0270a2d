package app.graphql4

/** The BelroFenPreviewFragment: a playlist category's link and cover. */
data class BelroFenPreviewFragment(
    val typename: String,
    val belroFenLinkFragment: BelroFenLinkFragment,
    val cover: String,
)
