/*
 * Turns a chart items pagination query response into the content collection for one chart, and
 * serves as the mapping function of a single-value stream. It throws when the response has errors,
 * lacks the chart, or the chart is neither a tracks nor an albums chart.
 */
package app.chart

import app.graphql2.QueryResponse
import app.graphql3.ChartItemsPaginationQuery
import content.collection.mapping.ContentPreviewMapper
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentLink

class ChartCollectionMapper<T, R> constructor(
    private val chart: ContentLink.Chart,
) : Function<Any, Any> {
    override fun apply(data: Any): Any {
        val response = (data as QueryResponse<ChartItemsPaginationQuery.ChartItemsData>)

        check(!response.hasErrors()) { response.errors.orEmpty().toString() }

        val charts = checkNotNull(response.data?.charts?.chart) { "chart missing" }

        val onTracksChart = charts.onTracksChart
        // The tracks chart is tried first; if neither variant is present, collection stays null
        // and the final check throws.
        val collection = if (onTracksChart != null) {
            val connection = checkNotNull(onTracksChart.tracks.trackPreviewConnectionFragment) { "trackConnection missing" }
            ContentPreviewMapper.mapTrackPreviews(connection, chart.rootParentType, chart, null)
        } else {
            charts.onAlbumsChart?.let {
                val connection = checkNotNull(it.albums.albumPreviewConnectionFragment) { "albumConnection missing" }
                ContentPreviewMapper.mapAlbumPreviews(connection, chart.rootParentType, chart)
            }
        }

        return checkNotNull(collection) { "failed to map chart contentCollection" }
    }
}
