package app.math

import app.toggle.PlaybackCoordinator
import io.reactivex.rxjava3.functions.Action

/**
 * The action that EmptyCheckCompletableMapper hands to its completable (kind 14, target the
 * coordinator): like the actions of the coordinator's other mappers, it sets its state to true.
 */
class ActionCallback(val kind: Int, val target: Any) : Action {
    override fun run() {
        (target as PlaybackCoordinator).stateSubject.onNext(true)
    }
}
