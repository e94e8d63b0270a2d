/*
 * Emits Stopped, calls a() on any current player, then resets any provided player through
 * ResetVolumeAction.
 */
package playback.player

import preloading.ParamEvent

class ResetPlaybackAction(private val controller: PlayerController) : () -> Unit {
    override fun invoke() {
        controller.stateSink.emit(ParamEvent.Stopped)
        controller.player?.a()
        controller.positionProvider.get().ifPresent(ResetVolumeAction::invoke)
    }
}
