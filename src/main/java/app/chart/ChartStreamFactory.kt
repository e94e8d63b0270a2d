package app.chart

import app.chart.loaders.ContentSource
import app.graphql3.ChartLinkQuery
import app.network.operation.OperationFactory
import app.network.ContentSourceCallable
import app.network.HttpClient
import io.reactivex.rxjava3.internal.operators.single.n_2
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType

class ChartStreamFactory constructor(private val api : HttpClient) : ContentSource {

    /**
     * Only chartId goes into the query; parentLink and rootParent reach only the mapper.
     */
    override fun loadContent(chartId: String, parentLink: ContentLink?, rootParent: RootParentType) : n_2<*, *> {

        val operation = OperationFactory.createOperation(

            ContentSourceCallable(api, ChartLinkQuery(chartId))
        )

        return n_2(operation, ChartMapper<Any, Any>(rootParent, parentLink))
    }

}
