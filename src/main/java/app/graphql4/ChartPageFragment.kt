package app.graphql4

/**
 * description, onTracksChart and onAlbumsChart are nullable, so either chart branch, both or
 * neither may be present.
 */
data class ChartPageFragment(
  val __typename: String,
  val description: String?,
  val onTracksChart: OnTracksChart?,
  val onAlbumsChart: OnAlbumsChart?,
  val chartPreviewFragment: ChartPreviewFragment
) {
  data class OnTracksChart(
    val tracks: Tracks
  )

  data class OnAlbumsChart(
    val albums: ChartPageFragment.Albums
  )

  data class Tracks(
    val __typename: String,
    val trackPreviewConnectionFragment: TrackPreviewConnectionFragment
  )

  data class Albums(
    val __typename: String,
    val albumPreviewConnectionFragment: AlbumPreviewConnection
  )
}
