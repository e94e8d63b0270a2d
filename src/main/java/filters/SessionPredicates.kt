package filters

import cast.state.SessionState
import io.reactivex.rxjava3.functions.Predicate

/**
 * The cast session states on which the phone's playback stops (app/sync2's SyncJobProvider): the
 * device's session runs (Starting, which the cast remote control posts once the session has its
 * remote client and which the cast flag reads as casting; Active is its start value).
 */
object SessionPredicates {
    @JvmField
    val FILTER = Predicate<SessionState> { it is SessionState.Starting }
}
