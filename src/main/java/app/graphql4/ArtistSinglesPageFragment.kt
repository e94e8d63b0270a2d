package app.graphql4

data class ArtistSinglesPageFragment(
    val __typename: String,
    val singles: Singles,
    val artistLinkFragment: ArtistLinkFragment
) {
    /**
     * singles pairs the album preview connection with its own __typename, as on the artist page.
     */
    typealias Singles = ArtistSinglesSectionFragment.Singles
}
