/*
 * Maps a notification-converted event by running the seen-event mapper on the wrapped seen event,
 * then adding a converted counter under its own event name.
 */
package app.analytics2

import app.analytics.MixpanelEventProperty
import app.analytics.PropertyType
import app.events.AppEvent
import app.analytics.TrackingEventData
import com.e247.telmore.R
import resources.StringResolver

class NotificationConvertedEventMapper constructor(
    private val strings: StringResolver,
    private val notificationMapper: SingleNotificationSeenEventMapper,
) : ErrorEventMapper {
    override fun apply(param: AppEvent.SingleNotificationConvertedEvent): TrackingEventData {
        // Only the properties of the seen mapping are kept, and its event name is dropped.
        // toMutableList gives a fresh list that the counter can be appended to.
        val properties = notificationMapper.apply(param.singleEvent).properties.toMutableList()

        properties.add(
            MixpanelEventProperty(
                key = strings.getString(R.string.analytics_NumberOfNotificationsConverted),
                value = "1",
                type = PropertyType.PEOPLE_INCREMENT,
            ),
        )

        return TrackingEventData(
            eventName = strings.getString(R.string.analytics_SingleNotificationConverted),
            properties = properties,
        )
    }
}
