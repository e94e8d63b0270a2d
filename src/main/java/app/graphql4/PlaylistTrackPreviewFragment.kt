package app.graphql4

/** The PlaylistTrackPreviewFragment: a playlist's entry, its track and the entry's id within the playlist. */
data class PlaylistTrackPreviewFragment(
    val __typename: String,
    val trackPreviewFragment: TrackPreviewFragment,
    val itemId: String?,
)
