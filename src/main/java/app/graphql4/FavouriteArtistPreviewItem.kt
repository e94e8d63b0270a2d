package app.graphql4

/** The model that WrapperFragmentAdapter reads and writes. */
data class FavouriteArtistPreviewItem(val typename: String, val favoriteArtistPreviewFragment: app.graphql4.FavoriteArtistPreviewFragment)
