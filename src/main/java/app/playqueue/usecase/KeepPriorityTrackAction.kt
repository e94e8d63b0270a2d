/*
 * Only logs a KeepPriorityTracks queue event; it changes no tracks or queue state.
 */
package app.playqueue.usecase

import app.events.ActionType
import app.events.AppEvent

class KeepPriorityTrackAction(val host: PriorityTrackWarningUseCase) : () -> Unit {
    override fun invoke() {
        host.logger.log(AppEvent.QueueAction(ActionType.KeepPriorityTracks, null))
    }
}
