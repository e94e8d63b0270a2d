package app.graphql4

/** The model that ItemFragmentAdapter reads and writes. */
data class FavoriteTrack(val typename: String, val favorite: app.graphql4.FavoriteTrackPreviewFragment)
