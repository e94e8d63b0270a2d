/*
 * Builds the stream of chart page results by combining three sources through ChartPageCombiner.
 * Those sources are the previews observed from the request's page provider, the repository's chart
 * page for the request's chart link, and the player-state stream. playbackProvider is public
 * because the combiner reads it to fetch further chart pages.
 */
package app.chart.page

import app.chartdata.ChartItemsProvider
import app.chartdata.ChartPageRepository
import app.chartpage.ChartPageRequest
import app.chartpage.ChartPageResult
import app.playqueue.addtracks.PlayerStateObservable
import io.reactivex.rxjava3.core.Observable

class ChartPageUseCaseImpl(
    private val chartPageRepository: ChartPageRepository,
    val playbackProvider: ChartItemsProvider,
    private val chartPageBuilder: PlayerStateObservable
) : ChartPageUseCase {

    /**
     * combineLatest emits nothing until every source has emitted once, then emits again on each
     * later emission from any source.
     */
    override fun map(input: ChartPageRequest): Observable<ChartPageResult> {
        // Compose
        return Observable.combineLatest(
            // Preview items
            input.pageProvider.observe(),
            // Chart page
            chartPageRepository
                .getChartPage(input.chartLink)
                .toObservable(),
            // Active track
            chartPageBuilder
                .build(),
            ChartPageCombiner(this, input)
        )
    }
}
