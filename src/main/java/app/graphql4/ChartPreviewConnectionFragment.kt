package app.graphql4

/**
 * totalCount and items may be null, but pageInfo is always present.
 */
data class ChartPreviewConnectionFragment(
    public val totalCount: Int?,
    public val pageInfo: PageInfo,
    public val items: List<Item>?,
) {
    /** A chart of the connection: the same selection (`__typename ...ChartPreviewFragment`) as chartPreview's chart, read by its TypedMediaAdapter. */
    typealias Item = app.graphql3.ChartPreviewQuery.Chart

    data class PageInfo(
        public val __typename: String,
        public val pageInfoFragment: PageInfoFragment,
    )
  typealias ChartPageInfo = PageInfo
}
