/*
 * Builds a playable chart from a track chart play query response: the mapped chart preview plus
 * its track previews, each attributed to the given chart and its root parent type.
 */
package app.chart

import trackpreview.TrackPreviewMapper
import app.graphql2.QueryResponse
import app.graphql3.TrackChartPlayQuery
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.contentPlayable.ContentPlayable
import app.chartpreview.ChartPreviewMapper.toChartPreview

class ChartPlayableMapper<T, R> constructor(
    private val chart: ContentLink.Chart,
    private val source: ChartTrackLoader,
) : Function<Any, Any> {
    override fun apply(data: Any): Any {
        val response = (data as QueryResponse<TrackChartPlayQuery.Data>)

        check(!response.hasErrors()) { response.errors.orEmpty().toString() }

        val chartPlay = checkNotNull(response.data?.charts?.chart?.onTracksChart?.trackChartPlayFragment) { "chart missing" }
        // The chart preview must map; if it does not, the error message names the chart's title.
        val chartPreviewMapped = checkNotNull(toChartPreview(chartPlay.chartPreviewFragment, chart.rootParentType, chart.parentLink)) { "mapping failed for chart: ${chartPlay.chartPreviewFragment.chartLinkFragment.title}" }
        // Items that TrackPreviewMapper maps to null are dropped, and a null items list yields an
        // empty track list rather than an error.
        val tracks = chartPlay.tracks.trackPreviewConnectionFragment.items?.mapNotNull { item ->
            item.trackPreviewFragment.let { TrackPreviewMapper.toTrackPreview(it, chart.rootParentType, chart, null) }
        }

        return ContentPlayable.Chart(chartPreviewMapped, tracks ?: emptyList())
    }
}
