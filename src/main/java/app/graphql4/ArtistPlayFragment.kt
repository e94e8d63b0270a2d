package app.graphql4

/**
 * artistPreviewFragment is read from this object's own fields, not a nested key.
 */
data class ArtistPlayFragment(
        val __typename: String,
        val tracks: Tracks,
        val artistPreviewFragment: ArtistPreviewFragment
) {
    /** The artist's tracks: the same field and selection (`tracks { __typename ...TrackPreviewConnectionFragment }`) as the artist tracks pagination query's, read by its TypenameDataAdapter. */
    typealias Tracks = app.graphql3.ArtistTracksPaginationQuery.ArtistTracksPaginationTracks
}
