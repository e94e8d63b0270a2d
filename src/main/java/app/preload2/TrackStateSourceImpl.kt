/*
 * Exposes the transition handler's observed ParamEvent stream as a TrackStateSource, passing
 * events through unchanged.
 */
package app.preload2

import handlers.TransitionHandler
import io.reactivex.rxjava3.core.Observable
import preloading.ParamEvent

internal class TrackStateSourceImpl(
    private val trackStateSource: TransitionHandler,
) : TrackStateSource {

    override fun build(): Observable<out ParamEvent> =
        trackStateSource
            .observe()

}
