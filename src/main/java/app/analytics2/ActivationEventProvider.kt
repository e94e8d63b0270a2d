/*
 * Supplies the activation-button click event: a tracking event named by a resolved string
 * resource, with no properties.
 */
package app.analytics2

import app.analytics.TrackingEventData
import app.resources.StringResolver
import com.e247.telmore.R

class ActivationEventProvider(private val resources: StringResolver) : EventSource {
    override fun get(): TrackingEventData {
        return with(resources) {
            TrackingEventData(resolve(R.string.analytics_ClickOnActivationButton), emptyList())
        }
    }
}
