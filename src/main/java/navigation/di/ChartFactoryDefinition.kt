/*
 * Builds a ChartPageUseCaseImpl from three dependencies, each requested by class through
 * factoryScope.a; the a_2 params are not read.
 */
package navigation.di

import app.chart.page.ChartPageUseCaseImpl
import app.playqueue.addtracks.PlayerStateObservable
import app.chartdata.ChartPageRepository
import app.chartdata.ChartItemsProvider as TrackEventListener
import um0.a_2
import playqueue.d_2

internal object ChartFactoryDefinition : Function2<d_2, a_2, ChartPageUseCaseImpl> {

    override fun invoke(factoryScope: d_2, params: a_2): ChartPageUseCaseImpl {
        // ChartItemsProvider is imported under the alias TrackEventListener, and that value
        // becomes the playbackProvider argument.
        val trackEventListener: TrackEventListener = factoryScope.a(null, TrackEventListener::class, null)
        val repository: ChartPageRepository = factoryScope.a(null, ChartPageRepository::class, null)
        val playerState: PlayerStateObservable = factoryScope.a(null, PlayerStateObservable::class, null)

        // Arguments are passed by name, so the order of the lookups above does not decide which
        // parameter each value fills.
        return ChartPageUseCaseImpl(
            chartPageRepository = repository,
            playbackProvider = trackEventListener,
            chartPageBuilder = playerState
        )
    }
}
