/*
 * Requests a track chart's items for playback, starting after the given cursor, and maps the
 * response through ChartPlayableMapper into a playable chart.
 */
package app.chart

import app.chart.loaders.ChartItemSource
import app.graphql2.Optional2
import app.graphql3.TrackChartPlayQuery
import app.network.operation.OperationFactory
import app.network.ContentSourceCallable
import app.network.HttpClient
import app.config.AppConfigSource
import music.content_api.contentItem.ContentLink
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class ChartTrackLoader constructor(
    private val api : HttpClient,
    private val settings: AppConfigSource
) : ChartItemSource {

    override fun loadChartItems(chart: ContentLink.Chart, after: String?): SingleMap<*, *> {

        // Up to 1000 items are requested in one call, and a null cursor is sent as Absent.
        val operation = OperationFactory.createOperation(

            ContentSourceCallable(api, TrackChartPlayQuery(after = if (after == null) Optional2.Absent else Optional2.Present(after), first = Optional2.Present(1000), id = chart.id, imageSize = Optional2.Present(settings.imageSize())))

        )

        return SingleMap(operation, ChartPlayableMapper<Any, Any>(chart, this))
    }

}
