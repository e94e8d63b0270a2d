package app.analytics.playback

import playback.report2.RenvaNorState

/** Takes the playback report's next state: a report to publish, or Idle once it is closed. */
interface RenvaNorProcessor {
    internal fun onState(state: RenvaNorState)
}
