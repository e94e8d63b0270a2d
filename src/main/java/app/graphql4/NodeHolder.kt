package app.graphql4

/** The TrackChartPlayFragment (fragment.TrackChartPlayFragment): a tracks chart's preview and a page of its tracks, as its adapter TracksDataAdapter names them. */
data class NodeHolder(
    val typename: String,
    val tracks: NodeItem,
    val cover: ChartPreviewFragment,
) {
    /** The chart's preview under the name that its mapper reads. */
    val chartPreviewFragment: ChartPreviewFragment get() = cover

    /** A tracks chart's tracks: the same field and selection as the chart items pagination query's, read by its TypenamedTrackAdapter. */
    typealias NodeItem = app.graphql3.ChartItemsPaginationQuery.TracksChart
}
