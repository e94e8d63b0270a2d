/*
 * Calls flush and then identify with the received string on the wrapped MixpanelCallbacks, always
 * in that order.
 */
package app.analytics2

import app.analytics.MixpanelCallbacks

class SearchTracker(
    private val searchTracker: MixpanelCallbacks,
) : ScreenNameSink {
    override fun accept(param: String) {
        searchTracker.flush()
        searchTracker.identify(param)
    }
}
