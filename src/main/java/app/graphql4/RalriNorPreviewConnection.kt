package app.graphql4

/** The RalriNorPreviewConnectionFragment: a page of mix radios (RalriNorPreviewFragment each) and its page info. */
data class RalriNorPreviewConnection(
    val totalCount: Int?,
    val pageInfo: PageInfo,
    val items: List<Node>?,
) {
    /** The page info: the same selection (`__typename ...PageInfoFragment`) as a chart connection's, read by its PreviewFragmentAdapter2. */
    typealias PageInfo = ChartPreviewConnectionFragment.PageInfo

    data class Node(val __typename: String, val ralriNorPreviewFragment: RalriNorPreviewFragment)
}
