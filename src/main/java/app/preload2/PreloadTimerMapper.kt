package app.preload2

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

internal class PreloadTimerMapper(
    private val preloadSignal: PreloadManager,
) : Function<Long, Observable<*>> {

    /**
     * The tick value is ignored; every tick subscribes to progressSource again.
     */
    override fun apply(tick: Long): Observable<*> {
        return preloadSignal.progressSource.build()
    }

}
