/*
 * Pushes Idle onto the progress subject whenever true arrives; false is ignored.
 */
package playback.player

import state.ProgressState

class PlayingStateConsumer(private val controller: PlayerController) : (Boolean) -> Unit {
    override fun invoke(isPlaying: Boolean) {
        if (isPlaying) controller.progressSubject.value.onNext(ProgressState.Idle)
    }
}
