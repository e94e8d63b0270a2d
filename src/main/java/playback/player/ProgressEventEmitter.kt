/*
 * Turns each media action into an Idle push, which ends any running fade via switchMap.
 */
package playback.player

import io.reactivex.rxjava3.functions.Function
import app.media.MediaAction
import state.ProgressState

class ProgressEventEmitter(private val controller: PlayerController) : Function<MediaAction, Unit> {
    override fun apply(t: MediaAction) = controller.progressSubject.value.onNext(ProgressState.Idle)
}
