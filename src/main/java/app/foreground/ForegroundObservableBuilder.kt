/*
 * Builds the foreground observable from the shared subject. It hides the subject's identity, so
 * subscribers cannot push values, and delivers items on a set scheduler.
 */
package app.foreground

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide

internal class ForegroundObservableBuilder(private val holder: ForegroundStateHolder) : ForegroundBuildable, appstate.DelayedSource {
    override fun build(): Observable<Boolean> =
        ObservableHide(holder.foregroundSubject.value)
            .observeOn(io.reactivex.rxjava3.schedulers.a_2.b)
}
