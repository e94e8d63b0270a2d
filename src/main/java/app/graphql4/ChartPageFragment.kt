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
  /** A tracks chart's branch: the same as the chart items pagination query's, read by its TracksResponseAdapter. */
  typealias OnTracksChart = app.graphql3.ChartItemsPaginationQuery.OnTracksChart

  data class OnAlbumsChart(
    val albums: ChartPageFragment.Albums
  )

  /** A tracks chart's tracks: the same selection (`__typename ...TrackPreviewConnectionFragment`) as the chart items pagination query's, read by its TypenamedTrackAdapter. */
  typealias Tracks = app.graphql3.ChartItemsPaginationQuery.TracksChart

  /** An albums chart's albums: the same selection (`__typename ...AlbumPreviewConnectionFragment`) as the chart items pagination query's, read by its CardTypenameAdapter. */
  typealias Albums = app.graphql3.ChartItemsPaginationQuery.AlbumsChart
}
