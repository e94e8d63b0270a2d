package app.graphql4

/** The model that TrackLinkAdapter reads and writes. */
data class PlaylistTrackItem(val __typename: String, val playlistTrackPreviewFragment: PlaylistTrackPreviewFragment)
