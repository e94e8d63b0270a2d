package app.graphql4

/** The model that FavoriteAlbumsDeltaQuery, FavoritedAdapter read and write. */
data class FavouriteAlbumPreviewFragment(
    val typename: String,
    val favoritedAt: String,
    val albumPreviewFragment: app.graphql4.AlbumPreviewFragment,
)
