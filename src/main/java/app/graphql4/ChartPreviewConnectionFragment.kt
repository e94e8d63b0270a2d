package app.graphql4

/**
 * totalCount and items may be null, but pageInfo is always present.
 */
data class ChartPreviewConnectionFragment(
    public val totalCount: Int?,
    public val pageInfo: PageInfo,
    public val items: List<Item>?,
) {
    data class Item(
        public val __typename: String,
        public val chartPreviewFragment: ChartPreviewFragment,
    )

    data class PageInfo(
        public val __typename: String,
        public val pageInfoFragment: PageInfoFragment,
    )
  typealias ChartPageInfo = PageInfo
}
