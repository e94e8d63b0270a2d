/*
 * Maps each ProgressState to the inner stream that switchMap runs until the next state. Idle runs
 * ResetPlaybackAction through the controller's stream and completes with no items. Progressing
 * builds a fade whose two branches share one finished flag: timed ticks feeding FadeTickMapper,
 * and filtered media actions that each push Idle.
 */
package playback.player

import app.flow3.MediaActionFilter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.s_2
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import state.ProgressState
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.observable.ObservableTakeWhile

class StateSwitchMapper(private val controller: PlayerController) : Function<ProgressState, Observable<out Any>> {
    override fun apply(t: ProgressState): Observable<out Any> {
        // A duration below 1 is treated like the idle state.
        val state = if (t is ProgressState.Progressing && t.durationMs < 1) ProgressState.Idle else t
        return when (state) {
            is ProgressState.Progressing -> {
                // A fresh flag per Progressing state keeps fades from sharing completion.
                val finished = Ref.BooleanRef().apply { element = false }
                // Captured once here, so every tick measures elapsed time from the same start.
                val startTime = System.currentTimeMillis()
                // The fade spans 90% of the given duration, e.g. 2000 gives 1800 ms.
                val durationMs = 0.9 * state.durationMs

                val actions = ObservableTakeWhile(
                    ObservableMap(
                        ObservableFilter(controller.mediaSourceBuilder.build(), MediaActionFilter),
                        ProgressEventEmitter(controller)
                    ),
                    FlagFilter(finished)
                )
                // Raise the volume step by step every 50 ms until the duration has passed.
                val ticks = ObservableTakeWhile(
                    Observable.interval(0L, 50L, TimeUnit.MILLISECONDS),
                    FlagLongFilter(finished)
                )
                Observable.merge(s_2(ticks, FadeTickMapper(controller, startTime, durationMs, finished)), actions)
            }
            ProgressState.Idle -> controller.stream
                .deferCompletable(ResetPlaybackAction(controller))
                .andThen(Observable.empty())
        }
    }
}
