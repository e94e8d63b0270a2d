package app.graphql4

/**
 * The fragment TrackLyricsItemsFragment: one page of a track's lyrics ("lrc"), its page info and
 * its lines, as LyricsAdapter, TrackLyricsItemAdapter and LyricLineAdapter read them.
 */
data class TrackLyricsItemsFragment(val lrc: Item) {
    data class Item(val pageInfo: PageInfo, val items: List<Line>?)

    /** The page info: the same selection (`__typename ...PageInfoFragment`) as a chart connection's, read by its PreviewFragmentAdapter2. */
    typealias PageInfo = ChartPreviewConnectionFragment.PageInfo

    data class Line(val startInMs: Int?, val durationInMs: Int?, val line: String)
}
