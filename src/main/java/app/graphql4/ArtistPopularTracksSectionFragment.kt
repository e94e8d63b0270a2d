package app.graphql4

data class ArtistPopularTracksSectionFragment(
  val tracks: Tracks
) {
  /** The artist's popular tracks: the same field and selection as the artist tracks pagination query's, read by its TypenameDataAdapter. */
  typealias Tracks = app.graphql3.ArtistTracksPaginationQuery.ArtistTracksPaginationTracks
  typealias ArtistPopularTracks = Tracks
}
