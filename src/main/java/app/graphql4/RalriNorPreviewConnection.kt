package app.graphql4

/** The RalriNorPreviewConnectionFragment: a page of mix radios (RalriNorPreviewFragment each) and its page info. */
data class RalriNorPreviewConnection(
    val totalCount: Int?,
    val pageInfo: PageInfo,
    val items: List<Node>?,
) {
    data class PageInfo(val __typename: String, val pageInfoFragment: PageInfoFragment)

    data class Node(val __typename: String, val ralriNorPreviewFragment: RalriNorPreviewFragment)
}
