package app.foreground

import io.reactivex.rxjava3.core.s

internal class ForegroundObservableBuilder(private val holder: ForegroundStateHolder) : ForegroundBuildable, appstate.DelayedSource {
    /**
     * Every build() wraps the same holder subject, so all streams see the same transitions.
     */
    override fun build(): io.reactivex.rxjava3.core.m_2<Boolean> =
        io.reactivex.rxjava3.internal.operators.observable.x_2(holder.foregroundSubject.value)
            .s(io.reactivex.rxjava3.schedulers.a_2.b)
}
