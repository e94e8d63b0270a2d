package app.graphql4

/** The fragment FavoriteArtistPreviewConnectionFragment: one page of favourite artists. */
data class FavouriteArtistPreviewConnectionFragment(
    val totalCount: Int,
    val pageInfo: PageInfo,
    val items: List<FavouriteArtistPreviewItem>?,
) {
    data class PageInfo(
        val __typename: String,
        val pageInfoFragment: PageInfoFragment,
    )
}
