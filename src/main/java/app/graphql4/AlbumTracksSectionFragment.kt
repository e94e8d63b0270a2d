package app.graphql4

/**
 * Pairs the track connection data with the __typename the response gave for tracks.
 */
data class AlbumTracksSectionFragment(
  val tracks: Tracks
) {
  /** The album's tracks: the same selection (`tracks { __typename ...TrackWithoutAlbumPreviewConnectionFragment }`) as the album tracks pagination query's, read by its TypenameUnionAdapter2. */
  typealias Tracks = app.graphql3.TempAlbumTracksPaginationWithPreviewQuery.Tracks
  typealias AlbumTracks = Tracks
}
