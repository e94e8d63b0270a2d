/*
 * Holds a favorited track: type name, favoritedAt string and track preview fragment.
 */
package app.graphql4

data class FavoriteTrackPreviewFragment(
	val typename: String,
	val favoritedAt: String,
	val trackPreviewFragment: TrackPreviewFragment
)
