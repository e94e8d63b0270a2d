package app.graphql4

/**
 * similarArtists is required, and its fields come from ArtistPreviewConnectionFragment.
 */
data class ArtistSimilarArtistsPageFragment(
    public val __typename: String,
    public val similarArtists: SimilarArtists,
    public val artistPreviewFragment: ArtistPreviewFragment,
) {
    data class SimilarArtists(
        public val __typename: String,
        public val artistPreviewConnectionFragment: ArtistPreviewConnectionFragment,
    )
}
