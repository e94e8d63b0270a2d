package app.graphql4

/**
 * similarArtists is required, and its fields come from ArtistPreviewConnectionFragment.
 */
data class ArtistSimilarArtistsPageFragment(
    public val __typename: String,
    public val similarArtists: SimilarArtists,
    public val artistPreviewFragment: ArtistPreviewFragment,
) {
    /** The same field and selection (`similarArtists { __typename ...ArtistPreviewConnectionFragment }`) as the similar artists pagination query's, read by its TypenameFragmentAdapter4. */
    typealias SimilarArtists = app.graphql3.ArtistSimilarArtistsPaginationQuery.SimilarArtists
}
