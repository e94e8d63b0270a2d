/*
 * Turns a crossfade-setting choice into one tracking event with three people properties and two
 * event properties. The people properties are first-set and last-set timestamps plus a counter.
 * The event properties copy the chosen seconds and the with-action value from the event. Every key
 * and the event name are looked up through the string resolver.
 */
package app.analytics2

import app.analytics.MixpanelEventProperty
import app.analytics.PropertyType
import app.analytics.TrackingEventData
import app.events.AppEvent
import com.e247.telmore.R
import dates.format
import resources.StringResolver

internal class CrossfadeSettingEventMapper(
    private val strings: StringResolver,
) : AudioEventMapper {
    override fun apply(param: AppEvent.ChooseCrossfadeSetting): TrackingEventData {
        // The clock is read once, so the first-set and last-set properties carry the same
        // formatted timestamp within one event.
        val now = System.currentTimeMillis().format()

        // The order is fixed: the three people properties come first, then the two event
        // properties. The counter always carries "1" under the increment type.
        val eventProperties: List<MixpanelEventProperty> =
            listOf(
                MixpanelEventProperty(
                    key = strings.getString(R.string.analytics_FirstCrossfadeSettingSet),
                    value = now,
                    type = PropertyType.PEOPLE_SET_ONCE,
                ),
                MixpanelEventProperty(
                    key = strings.getString(R.string.analytics_LastCrossfadeSettingSet),
                    value = now,
                    type = PropertyType.PEOPLE_SET,
                ),
                MixpanelEventProperty(
                    key = strings.getString(R.string.analytics_NumberOfCrossfadeSettingsSet),
                    value = "1",
                    type = PropertyType.PEOPLE_INCREMENT,
                ),
                MixpanelEventProperty(
                    key = strings.getString(R.string.analytics_CrossfadeSecondsSet),
                    value = "${param.crossfadeSeconds}",
                    type = PropertyType.EVENT,
                ),
                MixpanelEventProperty(
                    key = strings.getString(R.string.analytics_CrossfadeCustomSecondsSetWithAction),
                    value = "${param.crossfadeCustomSecondsSetWithAction}",
                    type = PropertyType.EVENT,
                ),
            )

        return TrackingEventData(
            eventName = strings.getString(R.string.analytics_CrossfadeSettingSet),
            properties = eventProperties,
        )
    }
}
