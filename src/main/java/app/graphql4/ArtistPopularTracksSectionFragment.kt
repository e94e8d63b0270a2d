package app.graphql4

data class ArtistPopularTracksSectionFragment(
  val tracks: Tracks
) {
  /**
   * Pairs the popular-track connection data with the __typename the response gave.
   */
  data class Tracks(
    val __typename: String,
    val trackPreviewConnectionFragment: TrackPreviewConnectionFragment
  )
  typealias ArtistPopularTracks = Tracks
}
