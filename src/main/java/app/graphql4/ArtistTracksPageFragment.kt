package app.graphql4

/**
 * The ArtistTracksPageFragment of ArtistTracksPageQuery: the artist's preview and one page of its
 * tracks.
 */
data class ArtistTracksPageFragment(
    val __typename: String,
    val tracks: Tracks,
    val artistPreviewFragment: ArtistPreviewFragment,
) {
    data class Tracks(
        val typename: String,
        val trackPreviewConnectionFragment: TrackPreviewConnectionFragment,
    )
}
