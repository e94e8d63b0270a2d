package playback.state


import androidx.activity.q_2
import app.downloads.stop.BooleanFlowSource
import app.state2.StateHolder
import app.streaming.StreamingState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import player.remote.PlaybackStateBuilder

/**
 * Creates a stream of streaming states by switching sources based on a flag.
 */
class SwitchingStateBuilder(
    val sourceFlagHolder: BooleanFlowSource,
    val stateSourceHolder: PlaybackStateBuilder,
    val stateHolder: StateHolder
) : StateBuilder {

    override fun build(): Observable<out StreamingState> {
        // switchMap drops the previous inner stream each time the flag changes, so only the source
        // for the latest flag value delivers states. A flag repeated (its default, then the first
        // cast state, more than the flag's debounce apart) would repeat the source's current state,
        // and a repeated Idle starts a new live radio heartbeat session (ZenvoTorController).
        return sourceFlagHolder.build().distinctUntilChanged().switchMap { isNewSource ->
            if (isNewSource) {
                // Each remote state is converted through StateMapper.
                ObservableMap(stateSourceHolder.build(), StateMapper)
            } else {
                val subject = stateHolder.subject.value
                q_2.e(subject, subject).observeOn(io.reactivex.rxjava3.schedulers.a_2.b)
            }
        }
    }
}
