/*
 * Turns each Result into a loading flag stream for ProgressController: Loading gives true after
 * 500 ms, Success watches local progress for stalls, and anything else gives false.
 */
package app.playback.progress

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import app.result.Result
import playback3.PlaybackProgress

class ProgressSwitchMapper(private val controller: ProgressController) : Function<Result, Observable<Boolean>> {
    override fun apply(state: Result): Observable<Boolean> {
        return when (state) {
            is Result.Loading -> Observable.just(true)
                .delay(500, TimeUnit.MILLISECONDS)
            Result.Success -> {
                // Fresh refs for each Success keep stall tracking from carrying over between
                // results, and the clock starts now, so a stall needs more than a second from this
                // point.
                val lastProgressRef = Ref.ObjectRef<PlaybackProgress>()
                val timestampRef = Ref.LongRef().apply { element = System.currentTimeMillis() }
                controller.localProgressProvider.build()
                    .map(ProgressChangeFilter(lastProgressRef, timestampRef))
            }
            else -> Observable.just(false)
        }
    }
}
