/*
 * Maps a chart page query response into a ChartPage holding the mapped chart preview, the chart's
 * tracks or albums as a collection, the matching content type, the description and the response
 * cache time. Errors in the response, a missing chart, a failed preview mapping, or a chart that
 * is neither a tracks nor an albums chart all end in an exception.
 */
package app.chart

import app.chart2.ChartPage
import app.graphql.cacheTimeMillis
import app.graphql.checkErrors
import app.graphql2.QueryResponse
import app.graphql3.ChartPageQuery
import content.ContentType
import content.collection.mapping.ContentPreviewMapper
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentLink
import app.chartpreview.ChartPreviewMapper.toChartPreview

class ChartPreviewMapper<T, R> constructor(
    private val chart: ContentLink.Chart,
) : Function<Any, Any> {
    override fun apply(data: Any): Any {
        val response = (data as QueryResponse<ChartPageQuery.Data>)

        response.checkErrors()

        val cacheTime = response.cacheTimeMillis()
        val chartPage = checkNotNull(response.data?.charts?.chart?.chartPageFragment) { "chart missing" }
        val chartPreview = chartPage.chartPreviewFragment
        val chartPreviewMapped = checkNotNull(toChartPreview(chartPreview, chart.rootParentType, chart.parentLink)) { "chartPreview mapping failed" }

        // type is set inside whichever branch maps the collection, so it stays null exactly when
        // neither branch ran.
        var type: ContentType? = null

        val onTracksChart = chartPage.onTracksChart
        val collection = if (onTracksChart != null) {
            val connection = checkNotNull(onTracksChart.tracks?.trackPreviewConnectionFragment) { "trackConnection missing" }
            type = ContentType.Track
            ContentPreviewMapper.mapTrackPreviews(connection, chart.rootParentType, chart, null)
        } else {
            chartPage.onAlbumsChart?.let {
                val connection = checkNotNull(it.albums?.albumPreviewConnectionFragment) { "albumConnection missing" }
                type = ContentType.Album
                ContentPreviewMapper.mapAlbumPreviews(connection, chart.rootParentType, chart)
            }
        }

        // A missing description becomes an empty string instead of failing the mapping.
        return ChartPage(
            chartPreviewMapped,
            checkNotNull(collection) { "failed to map chart contentCollection" },
            checkNotNull(type) { "contentType not supported" },
            chartPage.description.orEmpty(),
            cacheTime
        )
    }
}
