/*
 * Turns the success flag into a stream: false gives an empty one, and true starts this manager's
 * 500 ms timer flow.
 */
package app.preload2

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

internal class PreloadFlagMapper(
    private val preloadSignal: PreloadManager,
) : Function<Boolean, Observable<Boolean>> {

    override fun apply(eventStart: Boolean): Observable<Boolean> {
        return if (eventStart.not()) {
            Observable.empty()
        } else {
            PreloadManager.buildTimerFlow(preloadSignal)
        }
    }

}
