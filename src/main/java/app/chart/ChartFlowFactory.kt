/*
 * Loads one page of a chart's items: it builds a chart items pagination query, wraps it as a
 * network operation and maps the response through ChartCollectionMapper. The returned SingleMap
 * emits the mapped collection, or the error from the request or the mapping.
 */
package app.chart

import app.chart.loaders.ChartPageSource
import app.graphql2.Optional2
import app.graphql3.ChartItemsPaginationQuery
import app.network.operation.OperationFactory
import app.network.ContentSourceCallable
import app.network.HttpClient
import app.config.AppConfigSource
import music.content_api.contentItem.ContentLink
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class ChartFlowFactory constructor(
    private val api : HttpClient,
    private val settings: AppConfigSource
) : ChartPageSource {

    override fun loadChartPage(chart: ContentLink.Chart, first: Int, after: String?): SingleMap<*, *> {

        // A null after cursor is sent as Absent, not as Present(null), while first and the image
        // size are always Present.
        val operation = OperationFactory.createOperation(

            ContentSourceCallable(
                api,
                ChartItemsPaginationQuery(

                    after = if (after == null) Optional2.Absent else Optional2.Present(after),
                    first = Optional2.Present(first),
                    id = chart.id,
                    imageSize = Optional2.Present(settings.imageSize())

                )
            )
        )

        return SingleMap(operation, ChartCollectionMapper<Any, Any>(chart))
    }

}
