package app.chart

import app.chart.loaders.ChartItemSource
import app.graphql2.Optional2
import app.graphql3.TrackChartPlayQuery
import app.network.operation.OperationFactory
import app.network.ContentSourceCallable
import app.network.HttpClient
import app.config.AppConfigSource
import io.reactivex.rxjava3.internal.operators.single.n_2
import music.content_api.contentItem.ContentLink

class ChartTrackLoader constructor(
    private val api : HttpClient,
    private val settings: AppConfigSource
) : ChartItemSource {

    override fun loadChartItems(chart: ContentLink.Chart, after: String?): n_2<*, *> {

        val operation = OperationFactory.createOperation(

            ContentSourceCallable(api, TrackChartPlayQuery(after = if (after == null) Optional2.Absent else Optional2.Present(after), first = Optional2.Present(1000), id = chart.id, imageSize = Optional2.Present(settings.imageSize())))

        )

        return n_2(operation, ChartPlayableMapper<Any, Any>(chart, this))
    }

}
