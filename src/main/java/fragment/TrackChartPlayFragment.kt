package fragment

import app.graphql4.ChartPreviewFragment
import app.graphql4.TrackPreviewConnectionFragment

/** The TrackChartPlayFragment: a tracks chart's preview and a page of its tracks. */
data class TrackChartPlayFragment(
    val __typename: String,
    val chartPreviewFragment: ChartPreviewFragment,
    val tracks: Tracks,
) {
    data class Tracks(val __typename: String, val trackPreviewConnectionFragment: TrackPreviewConnectionFragment)
}
