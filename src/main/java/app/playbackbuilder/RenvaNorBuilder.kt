package app.playbackbuilder

import app.core.function.ObservableSupplier
import app.playback.reporting.RenvaNorApi
import app.preload2.TrackStateSource
import io.reactivex.rxjava3.core.Observable
import preloading.ParamEvent

/**
 * Keeps the play reports' crossfade marks with the player's transitions: the reporting initializer
 * runs it from the start; each pass gives true.
 */
interface RenvaNorBuilder : ObservableSupplier<Boolean>

/**
 * Once a transition between two tracks is over (any event but Enabled), the reports that waited for
 * it are released for their upload (the store's start clears their crossfade mark).
 */
class RenvaNorBuilderImpl(
    private val transitions: TrackStateSource,
    private val reports: RenvaNorApi,
) : RenvaNorBuilder {
    override fun build(): Observable<Boolean> =
        transitions.build()
            .filter { it != ParamEvent.Enabled }
            .concatMapSingle { reports.sendPendingReports().toSingleDefault(true) }
}
