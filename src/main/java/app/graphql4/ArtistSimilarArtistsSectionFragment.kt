/*
 * Wraps similarArtists, which pairs a __typename string with an ArtistPreviewConnectionFragment,
 * as immutable data classes.
 */
package app.graphql4

data class ArtistSimilarArtistsSectionFragment(
    val similarArtists: SimilarArtists,
) {
    data class SimilarArtists(
        val __typename: String,
        val artistPreviewConnectionFragment: ArtistPreviewConnectionFragment,
    )
}
