/*
 * Passes each accepted string straight to the tracker's identify call.
 */
package app.analytics2

import app.analytics.MixpanelCallbacks

class ScreenTracker(private val tracker: MixpanelCallbacks) : StringSink {
    override fun accept(param: String) = tracker.identify(param)
}
