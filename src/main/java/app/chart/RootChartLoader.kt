/*
 * Loads the root chart for a root parent type by sending a first track chart query with the
 * configured image size and mapping the response through RootChartMapper into a chart preview.
 * getChart exposes the same stream typed as a Single of ContentPreview.Chart.
 */
package app.chart

import app.chart.loaders.RootCategorySource
import app.charts.ChartLookup
import app.graphql2.Optional2
import app.graphql3.FirstTrackChartQuery
import app.network.operation.OperationFactory
import app.network.ContentSourceCallable
import app.network.HttpClient
import app.config.AppConfigSource
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class RootChartLoader constructor(
    private val api : HttpClient,
    private val settings: AppConfigSource
) : RootCategorySource, ChartLookup {

    override fun loadRootCategory(rootParent : RootParentType) : SingleMap<*, *> {

        val content = OperationFactory.createOperation(

            ContentSourceCallable(api, FirstTrackChartQuery(imageSize = Optional2.Present(settings.imageSize())))

        )

        return SingleMap(content, RootChartMapper<Any, Any>(rootParent))
    }


    /**
     * The element type is not checked here; a non-chart value from RootChartMapper would fail only
     * when a subscriber uses it as a chart.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getChart(rootParent: RootParentType): Single<ContentPreview.Chart> =
        loadRootCategory(rootParent) as Single<ContentPreview.Chart>
}
