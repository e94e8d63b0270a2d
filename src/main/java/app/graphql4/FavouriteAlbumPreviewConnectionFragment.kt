package app.graphql4

/** The fragment FavouriteAlbumPreviewConnectionFragment: one page of favourite albums. */
data class FavouriteAlbumPreviewConnectionFragment(
    val totalCount: Int,
    val pageInfo: PageInfo,
    val items: List<Item>?,
) {
    /** The page info: the same selection (`__typename ...PageInfoFragment`) as a chart connection's, read by its PreviewFragmentAdapter2. */
    typealias PageInfo = ChartPreviewConnectionFragment.PageInfo

    /** A favourite album: the same selection (`__typename ...FavoriteAlbumPreviewFragment`) as the favourite albums delta's new albums, read by its SectionTypeAdapter. */
    typealias Item = app.graphql3.FavoriteAlbumsDeltaQuery.FavoriteAlbumsDeltaNewAlbum
}
