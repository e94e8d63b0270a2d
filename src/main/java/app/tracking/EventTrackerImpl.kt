package app.tracking

import app.analytics.MixpanelTracker
import org.json.JSONObject

/**
 * Registers each tracked value as a super property of the Mixpanel api, so that every event sent
 * afterwards carries it; does nothing while the tracker has no api.
 */
class EventTrackerImpl(private val tracker: MixpanelTracker) : EventTracker {
    override fun track(event: TrackEvent) {
        tracker.mixpanelApi?.registerSuperProperties(JSONObject().put(event.key.name, event.value))
    }
}
