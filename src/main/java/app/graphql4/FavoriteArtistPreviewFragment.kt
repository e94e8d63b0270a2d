/*
 * Immutable model pairing a favoritedAt string with an ArtistPreviewFragment.
 */
package app.graphql4

data class FavoriteArtistPreviewFragment(
    val __typename: String,
    val favoritedAt: String,
    val artistPreviewFragment: ArtistPreviewFragment,
)
