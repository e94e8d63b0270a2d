package app.preload2

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

// Picks the timer flow, or else the progress ticker driven by the track preload source
class TransitionSwitcher(
    private val controller: PreloadManager
) : Function<Boolean, Observable<Boolean>> {
    /**
     * trackPreloadSource emits once here, and its Boolean picks the start delay used by
     * ProgressTickerMapper.
     */
    override fun apply(hasNextTrack: Boolean): Observable<Boolean> =
        when {
            hasNextTrack -> PreloadManager.buildTimerFlow(controller)
            else -> controller.trackPreloadSource
                .build()
                .flatMapObservable(ProgressTickerMapper(controller))
        }
}
