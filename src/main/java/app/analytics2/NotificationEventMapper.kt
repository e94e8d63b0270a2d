/*
 * Maps a local feature-notification show event into a tracking event whose five properties are
 * appended in a fixed order. The notification type and the control-group skip flag are event
 * properties. A constant "1" under the count key and one call-time timestamp under the
 * first-gotten and latest-gotten keys are profile properties, tagged PEOPLE_SET_ONCE and
 * PEOPLE_SET.
 */
package app.analytics2

import app.analytics.MixpanelEventProperty
import app.analytics.PropertyType
import app.analytics.TrackingEventData
import app.events.AppEvent
import app.strings.StringResolver
import app.format.DoubleFormatter
import com.e247.telmore.R

class NotificationEventMapper(
    private val stringProvider: StringResolver,
) : ZenvoTorEventMapper {
    override fun apply(param: AppEvent.LocalFeatureNotificationShow): TrackingEventData {
        val properties = mutableListOf<MixpanelEventProperty>()

        // Computed once, so the first-gotten and latest-gotten values match within one event.
        val currentTimestamp: String = DoubleFormatter.formatTimestamp(System.currentTimeMillis())

        properties += MixpanelEventProperty(
            key = stringProvider.resolve(R.string.analytics_AndroidFeatureNotificationType),
            value = param.type,
            type = PropertyType.EVENT,
        )
        // The skip flag is sent in its toString form rather than as a typed value.
        properties += MixpanelEventProperty(
            key = stringProvider.resolve(R.string.analytics_AndroidFeatureNotificationSkipForControlGroup),
            value = param.skippedForControlGroup.toString(),
            type = PropertyType.EVENT,
        )
        properties += MixpanelEventProperty(
            key = stringProvider.resolve(R.string.analytics_AndroidFeatureNotificationsCount),
            value = "1",
            type = PropertyType.PEOPLE_INCREMENT,
        )
        properties += MixpanelEventProperty(
            key = stringProvider.resolve(R.string.analytics_AndroidFeatureNotificationsFirstGotten),
            value = currentTimestamp,
            type = PropertyType.PEOPLE_SET_ONCE,
        )
        properties += MixpanelEventProperty(
            key = stringProvider.resolve(R.string.analytics_AndroidFeatureNotificationsLatestGotten),
            value = currentTimestamp,
            type = PropertyType.PEOPLE_SET,
        )

        return TrackingEventData(
            eventName = stringProvider.resolve(R.string.analytics_AndroidFeatureNotification),
            properties = properties
        )
    }
}
