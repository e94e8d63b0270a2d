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
    override fun map(param: AppEvent.LocalFeatureNotificationShow): TrackingEventData {
        val properties = mutableListOf<MixpanelEventProperty>()

        val currentTimestamp: String = DoubleFormatter.formatTimestamp(System.currentTimeMillis())

        properties += MixpanelEventProperty(
            type = stringProvider.resolve(R.string.analytics_AndroidFeatureNotificationType),
            value = param.type,
            propertyType = PropertyType.EVENT,
        )
        properties += MixpanelEventProperty(
            type = stringProvider.resolve(R.string.analytics_AndroidFeatureNotificationSkipForControlGroup),
            value = param.skippedForControlGroup.toString(),
            propertyType = PropertyType.EVENT,
        )
        properties += MixpanelEventProperty(
            type = stringProvider.resolve(R.string.analytics_AndroidFeatureNotificationsCount),
            value = "1",
            propertyType = PropertyType.PEOPLE_INCREMENT,
        )
        properties += MixpanelEventProperty(
            type = stringProvider.resolve(R.string.analytics_AndroidFeatureNotificationsFirstGotten),
            value = currentTimestamp,
            propertyType = PropertyType.PEOPLE_SET_ONCE,
        )
        properties += MixpanelEventProperty(
            type = stringProvider.resolve(R.string.analytics_AndroidFeatureNotificationsLatestGotten),
            value = currentTimestamp,
            propertyType = PropertyType.PEOPLE_SET,
        )

        return TrackingEventData(
            title = stringProvider.resolve(R.string.analytics_AndroidFeatureNotification),
            properties = properties
        )
    }
}
