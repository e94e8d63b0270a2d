package app.graphql4

/** The search's first page of artists: the artists connection, spread as ArtistPreviewConnectionFragment. */
data class SearchArtistsPageFragment(
    val artists: Artists,
) {
    data class Artists(
        val __typename: String,
        val artistPreviewConnectionFragment: ArtistPreviewConnectionFragment,
    )
}
