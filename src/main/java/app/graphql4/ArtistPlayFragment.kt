package app.graphql4

/**
 * artistPreviewFragment is read from this object's own fields, not a nested key.
 */
data class ArtistPlayFragment(
        val __typename: String,
        val tracks: Tracks,
        val artistPreviewFragment: ArtistPreviewFragment
) {
    data class Tracks(
            val __typename: String,
            val trackPreviewConnectionFragment: TrackPreviewConnectionFragment
    )
}
