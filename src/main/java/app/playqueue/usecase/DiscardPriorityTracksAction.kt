/*
 * Logs a DiscardPriorityTracks queue event, then builds the host's track list, runs it through
 * DiscardPriorityFilter and subscribes at once.
 */
package app.playqueue.usecase

import app.events.ActionType
import app.events.AppEvent
import app.rx.subscribeSingle

class DiscardPriorityTracksAction(val host: PriorityTrackWarningUseCase) : () -> Unit {
    override fun invoke() {
        host.logger.log(AppEvent.QueueAction(ActionType.DiscardPriorityTracks, null))
        host.trackSource.build()
            .flatMapCompletable(DiscardPriorityFilter(host))
            .subscribeSingle()
    }
}
