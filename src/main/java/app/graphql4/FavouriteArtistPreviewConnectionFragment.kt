package app.graphql4

/** The fragment FavoriteArtistPreviewConnectionFragment: one page of favourite artists. */
data class FavouriteArtistPreviewConnectionFragment(
    val totalCount: Int,
    val pageInfo: PageInfo,
    val items: List<FavouriteArtistPreviewItem>?,
) {
    /** The page info: the same selection as a chart connection's, read by its PreviewFragmentAdapter2. */
    typealias PageInfo = ChartPreviewConnectionFragment.PageInfo
}
