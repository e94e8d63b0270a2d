/*
 * Builds the tracking data for a NotificationSeen event: a fixed event name plus five properties
 * derived from the event's current and seen counts. Two of the properties are PEOPLE_SET values
 * and three are EVENT values.
 */
package app.analytics2

import app.analytics.MixpanelEventProperty
import app.analytics.PropertyType
import app.analytics.TrackingEventData
import app.events.AppEvent
import app.resources.StringResolver
import com.e247.telmore.R

class NotificationCountsMapperImpl(
    private val resources: StringResolver
) : LoginEventMapper {
    override fun apply(param: AppEvent.NotificationSeen): TrackingEventData {
        // All five properties are present on every call and in this order. Current and seen are
        // each sent twice, once as PEOPLE_SET and once as EVENT. The last value is seen minus
        // current, so current 5 and seen 3 give "-2", and it is negative whenever fewer were seen
        // than exist.
        return app.analytics.TrackingEventData(
            resources.resolve(R.string.analytics_NotificationsSeen),
            listOf(
                MixpanelEventProperty(
                    resources.resolve(R.string.analytics_NumberOfNotifications),
                    param.current.toString(),
                    PropertyType.PEOPLE_SET
                ),
                MixpanelEventProperty(
                    resources.resolve(R.string.analytics_NumberOfNotificationsSeen),
                    param.seen.toString(),
                    PropertyType.PEOPLE_SET
                ),
                MixpanelEventProperty(
                    resources.resolve(R.string.analytics_Current),
                    param.current.toString(),
                    PropertyType.EVENT
                ),
                MixpanelEventProperty(
                    resources.resolve(R.string.analytics_Seen),
                    param.seen.toString(),
                    PropertyType.EVENT
                ),
                MixpanelEventProperty(
                    resources.resolve(R.string.analytics_CurrentSeen),
                    (param.seen - param.current).toString(),
                    PropertyType.EVENT
                )
            )
        )
    }
}
