package chart

import app.chart.loaders.ChartItemSource
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.contentPlayable.ContentPlayable

/**
 * Plays a chart: the tracks already loaded, then those that the track chart play query gives from
 * the end cursor on.
 */
class ChartPlayableLoader(private val source: ChartItemSource) : ChartPlayableUseCase {
    override fun map(input: ChartPlayableRequest): Single<ContentPlayable.Chart> =
        source.loadChartItems(input.chartLink, input.endCursor).map { loaded ->
            val chart = loaded as ContentPlayable.Chart
            ContentPlayable.Chart(chart.preview, input.loadedTracks.orEmpty() + chart.tracks)
        }
}
