package app.chartdata

import app.chart.ChartMapper
import app.chart2.ChartLinkRequest
import app.graphql3.ChartLinkQuery
import app.network.ContentSourceCallable
import app.network.HttpClient
import app.network.operation.createOperation
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentLink

/**
 * Loads a chart's link by the chart's id, under the request's parent link and root parent type.
 */
class ChartRepository(private val api: HttpClient) {

    fun fetch(request: ChartLinkRequest): Single<ContentLink.Chart> =
        createOperation(ContentSourceCallable(api, ChartLinkQuery(request.chartId)))
            .map(ChartMapper<Any, Any>(request.rootParentType, request.parentLink))
            .map { it as ContentLink.Chart }
}
