package app.graphql4

/**
 * The PlaylistPlayFragment, as PlaylistPlayQuery's playlist holds it: the playlist's preview and a
 * page of its tracks.
 */
data class TrackConnection(
    val __typename: String,
    val tracks: PlaylistPageFragment2.Tracks,
    val playlistPreviewFragment: PlaylistPreviewFragment,
)
