/*
 * On logout, reports the logged-out end reason to the status sink, moves the RenvaNorProcessor to
 * its idle state, then flushes the Mixpanel session, in that order.
 */
package app.analytics2

import app.analytics.MixpanelCallbacks
import app.analytics.playback.RenvaNorProcessor
import app.analytics.playback.PlaybackStatusSink
import playback.report2.EndReason
import playback.report2.RenvaNorState

class LogoutEventHandler(
    private val session: MixpanelCallbacks,
    private val tracker: RenvaNorProcessor,
    private val loginStateTracker: PlaybackStatusSink,
) : SimpleCallback {

    override fun run() {
        EndReason.LOGGED_OUT.let { endReason ->
            loginStateTracker.onStatus(endReason)
            tracker.onState(RenvaNorState.Idle)
            session.flush()
        }
    }
}
