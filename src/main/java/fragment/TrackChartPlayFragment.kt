package fragment

import app.graphql4.ChartPreviewFragment

/** The TrackChartPlayFragment: a tracks chart's preview and a page of its tracks. */
data class TrackChartPlayFragment(
    val __typename: String,
    val chartPreviewFragment: ChartPreviewFragment,
    val tracks: Tracks,
) {
    /** A tracks chart's tracks: the same field and selection as the chart items pagination query's, read by its TypenamedTrackAdapter. */
    typealias Tracks = app.graphql3.ChartItemsPaginationQuery.TracksChart
}
