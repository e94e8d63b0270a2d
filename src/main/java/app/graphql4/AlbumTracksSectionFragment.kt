package app.graphql4

/**
 * Pairs the track connection data with the __typename the response gave for tracks.
 */
data class AlbumTracksSectionFragment(
  val tracks: Tracks
) {
  data class Tracks(
    val __typename: String,
    val trackWithoutAlbumPreviewConnectionFragment: TrackWithoutAlbumPreviewConnection
  )
  typealias AlbumTracks = Tracks
}
