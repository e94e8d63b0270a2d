/*
 * Callable action that sends EndReason.CLEARED, then reports a ClearQueue queue action, then
 * subscribes to the owner's queueBuilder completable.
 */
package app.playqueue

import app.events.ActionType
import app.events.AppEvent
import io.reactivex.rxjava3.kotlin.subscribeBy
import playback.report2.EndReason

class ClearQueueAction(
    private val owner: PlayQueueResetUseCase
) : () -> Unit {
    override fun invoke() {
        owner.clearedEvents.accept(EndReason.CLEARED)
        owner.queueActions.accept(AppEvent.QueueAction(ActionType.ClearQueue, null))
        owner.queueBuilder.build().subscribeBy()
    }
}
