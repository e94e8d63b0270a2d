/*
 * Loads a full chart page for a chart link: it sends a chart page query with the configured image
 * size and maps the response through ChartPreviewMapper into a ChartPage.
 */
package app.chart

import app.chart.loaders.ChartCategorySource
import app.graphql2.Optional2
import app.graphql3.ChartPageQuery
import app.network.operation.OperationFactory
import app.network.ContentSourceCallable
import app.network.HttpClient
import app.config.AppConfigSource
import music.content_api.contentItem.ContentLink
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext

class ChartPreviewLoader constructor(
    private val api : HttpClient,
    private val settings: AppConfigSource
) : ChartCategorySource {

    override fun loadChartCategory(chart: ContentLink.Chart): SingleResumeNext<*>{

        val operation = OperationFactory.createOperation(

            ContentSourceCallable(api, ChartPageQuery(

                imageSize = Optional2.Present(settings.imageSize()), id = chart.id

            ))

        )

        // The map sits inside SingleResumeNext, so failures from both the request and the mapping
        // step are replaced by the error that ErrorMapper builds.
        return SingleResumeNext(SingleMap(operation, ChartPreviewMapper<Any, Any>(chart)), ErrorMapper.ERROR_MAPPER)
    }

}
