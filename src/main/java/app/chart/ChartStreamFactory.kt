/*
 * Resolves a chart id into a ContentLink.Chart by sending a chart link query and mapping the
 * response through ChartMapper with the caller's root parent type and parent link; the SingleMap
 * emits that link or the error from the request or mapping.
 */
package app.chart

import app.chart.loaders.ContentSource
import app.graphql3.ChartLinkQuery
import app.network.operation.OperationFactory
import app.network.ContentSourceCallable
import app.network.HttpClient
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class ChartStreamFactory constructor(private val api : HttpClient) : ContentSource {

    override fun loadContent(chartId: String, parentLink: ContentLink?, rootParent: RootParentType) : SingleMap<*, *> {

        val operation = OperationFactory.createOperation(

            ContentSourceCallable(api, ChartLinkQuery(chartId))
        )

        return SingleMap(operation, ChartMapper<Any, Any>(rootParent, parentLink))
    }

}
