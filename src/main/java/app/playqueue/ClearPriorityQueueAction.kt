/*
 * Callable action that reports a ClearPriorityQueue queue action to the owner's tracking sink,
 * then subscribes to the owner's priorityQueue completable.
 */
package app.playqueue

import app.events.ActionType
import app.events.AppEvent
import io.reactivex.rxjava3.kotlin.subscribeBy

class ClearPriorityQueueAction(
    private val owner: PlayQueueResetUseCase
) : () -> Unit {
    override fun invoke() {
        owner.queueActions.accept(AppEvent.QueueAction(ActionType.ClearPriorityQueue, null))
        owner.priorityQueue.build().subscribeBy()
    }
}
