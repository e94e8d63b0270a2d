/*
 * Reads the current StreamingState anew on each call. It takes the state from the remote source,
 * mapped through StreamingStateMapper, when the flag is true, and from the local holder otherwise.
 */
package playback.state

import app.downloads.stop.BooleanSupplier
import app.state2.StateHolder
import app.streaming.StreamingState
import app.streaming.StreamingStateMapper
import player.remote.PlaybackStateSource

/**
 * Provider that returns the current playback state.
 */
class PlaybackStateProvider(
    val sourceFlag: BooleanSupplier,
    val stateSource: PlaybackStateSource,
    val stateHolder: StateHolder
) : StateSupplier {

    override fun get(): StreamingState {
        val currentState = if (sourceFlag.get()) {
            StreamingStateMapper.toStreamingState(stateSource.get())
        } else {
            // Uses the subject's latest value, falling back to initialMode when that value is
            // null.
            stateHolder.subject.value.value as StreamingState? ?: stateHolder.initialMode
        }
        return currentState
    }
}
