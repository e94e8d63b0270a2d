/*
 * Stops playback by reporting a STOP end reason and then running one of two builders, chosen by a
 * Boolean read from the source. True selects the live StopAction builder, false the PauseBuilder
 * fallback.
 */
package app.radio3

import app.analytics.playback.PlaybackStatusSink
import app.downloads.stop.BooleanSupplier
import playback.state.PauseBuilder
import app.remote.control.StopAction
import format.EndReasonFormatter
import io.reactivex.rxjava3.core.Completable
import playback.report2.EndReason

class StopAndBuildController(
    val source: BooleanSupplier,
    val liveBuilder: StopAction,
    val fallbackBuilder: PauseBuilder,
    val playerController: PlaybackStatusSink
) : StreamingConfig {

    /**
     * The STOP report runs on every subscription before either branch, so both paths are reported
     * the same way.
     */
    override fun build(): Completable {
        return EndReasonFormatter.asSingle(source).flatMapCompletable { isRadioStreaming ->
            playerController.report(EndReason.STOP)
            // Only the chosen builder's Completable is subscribed; the other is never built.
            if (isRadioStreaming) {
                return@flatMapCompletable liveBuilder.build()
            } else {
                return@flatMapCompletable fallbackBuilder.build()
            }
        }
    }
}
