/*
 * Builds the tracking event for a click on a local feature notification. The notification type
 * goes in as an event property. A click counter and first-click and last-click timestamps go in as
 * people properties. Keys and the event name are resolved from string resources.
 */
package app.analytics2

import app.analytics.MixpanelEventProperty
import app.analytics.PropertyType
import app.analytics.TrackingEventData
import app.events.AppEvent
import com.e247.telmore.R
import dates.format
import resources.StringResolver

class FeatureNotificationEventMapper internal constructor(
    private val strings: StringResolver,
) : ScreenViewMapper {
    override fun apply(param: AppEvent.LocalFeatureNotificationClick): TrackingEventData {

        // Filled once below from a fixed four-entry list, and the entries keep that order in the
        // result.
        val properties = ArrayList<MixpanelEventProperty>()

        // A single clock read is shared by the first-click and last-click properties.
        val now = System.currentTimeMillis().format()

        // The type value is passed through from the event unchanged. The click counter carries "1"
        // under the increment type.
        properties.addAll(
            arrayListOf(
                MixpanelEventProperty(
                    key = strings.getString(R.string.analytics_AndroidFeatureNotificationType),
                    value = param.type,
                    type = PropertyType.EVENT,
                ),
                MixpanelEventProperty(
                    key = strings.getString(R.string.analytics_AndroidFeatureNotificationClickCount),
                    value = "1",
                    type = PropertyType.PEOPLE_INCREMENT,
                ),
                MixpanelEventProperty(
                    key = strings.getString(R.string.analytics_AndroidFeatureNotificationHasFirstClicked),
                    value = now,
                    type = PropertyType.PEOPLE_SET_ONCE,
                ),
                MixpanelEventProperty(
                    key = strings.getString(R.string.analytics_AndroidFeatureNotificationHasLastClicked),
                    value = now,
                    type = PropertyType.PEOPLE_SET,
                ),
            ),
        )

        val eventName = strings.getString(R.string.analytics_AndroidFeatureNotificationClicked)

        return TrackingEventData(eventName, properties)
    }
}
