/*
 * Calls the tracker's initialize each time this trigger runs.
 */
package app.analytics2

import app.analytics.MixpanelCallbacks

class TrackerFlushTrigger(private val tracker: MixpanelCallbacks) : AnalyticsTrigger {
    override fun run() = tracker.initialize()
}
