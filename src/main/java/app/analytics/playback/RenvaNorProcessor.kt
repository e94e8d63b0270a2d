package app.analytics.playback

import playback.report2.RenvaNorState

/**
 * Takes the playback report's next state: a report to publish, or Idle once it is closed. An abstract
 * class, since its state type is internal to the app.
 */
abstract class RenvaNorProcessor {
    internal abstract fun onState(state: RenvaNorState)
}
