/*
 * Maps a chart link query response into a ContentLink.Chart carrying the chart's title and id, the
 * given parent type and parent link, and its chart type.
 */
package app.chart

import music.content_api.contentItem.chart.domain.model.ChartType
import app.graphql2.QueryResponse
import app.graphql3.ChartLinkQuery
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType

class ChartMapper<T, R> constructor(
    private val parentType: RootParentType,
    private val parentChartLink: ContentLink?
) : Function<Any, Any> {
    override fun apply(data: Any): Any {
        val response = (data as QueryResponse<ChartLinkQuery.Data>)

        // Any error in the response stops mapping with an IllegalStateException whose message
        // lists the errors.
        check(!response.hasErrors()) { response.errors.orEmpty().toString() }

        val fragment = checkNotNull(response.data?.charts?.chart?.chartLinkFragment) { "chartPreview not found" }

        val title = fragment.title
        val id = fragment.id

        // Only the typenames AlbumsChart and TracksChart map to a type; any other typename leaves
        // type null, and the check below throws "chart mapping failed".
        val type: ChartType? = when (fragment.typename) {
            "AlbumsChart" -> ChartType.ALBUM
            "TracksChart" -> ChartType.TRACK
            else -> null
        }

        return checkNotNull(
            type?.let {
                ContentLink.Chart(title, id, parentType, parentChartLink, it)
            }
        ) { "chart mapping failed" }
    }
}
