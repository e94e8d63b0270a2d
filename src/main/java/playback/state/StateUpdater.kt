package playback.state

import app.state2.StateHolder
import app.streaming.StreamingState

/**
 * Updates the internal state holder with a new streaming state.
 */
class StateUpdater(
    val stateHolder: StateHolder
) : StateConsumer {

    override fun accept(newState: StreamingState) {
        // Feeds the same subject that PlaybackStateProvider reads while the flag is off.
        stateHolder.subject.value.onNext(newState)
    }
}
