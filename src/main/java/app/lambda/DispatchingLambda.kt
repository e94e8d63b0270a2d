package app.lambda

import app.events.ActionType
import app.events.AppEvent
import app.events.PlayerSource
import app.playbackcontrols.PlaybackControlsViewModel
import io.reactivex.rxjava3.functions.Action

/**
 * The maxi player's follow-ups that its bindings run when a control's request completes, by kind:
 * 14 reports the skip back of the maxi player's controls.
 */
class DispatchingLambda(private val kind: Int, private val target: Any) : Action {
    override fun run() {
        when (kind) {
            14 -> (target as PlaybackControlsViewModel).eventDispatcher.track(AppEvent.QueueAction(ActionType.SkipBack, PlayerSource.TalveRel))
        }
    }
}
