/*
 * Builds the create-profile tracking event. Entry point, profile color and profile name go in as
 * event properties. First and last creation time and a creation counter go in as people
 * properties. All keys and labels come from the string resolver.
 */
package app.analytics2

import app.analytics.MixpanelEventProperty
import app.analytics.PropertyType
import app.analytics.TrackingEventData
import app.events.AppEvent
import app.events.EntryPoint
import com.e247.telmore.R
import dates.format
import resources.StringResolver

class ProfileCreatedEventMapper constructor(
    private val strings: StringResolver,
) : DeeplinkEventMapper {
    override fun apply(param: AppEvent.CreateProfileEvent): TrackingEventData {
        // A single clock read, so the first-create and last-create values match within this event.
        val now = System.currentTimeMillis().format()

        // Six properties in a fixed order. The color and name are passed through unchanged from
        // the event.
        val properties: List<MixpanelEventProperty> = listOf(
            MixpanelEventProperty(
                key = strings.getString(R.string.analytics_EntryPoint),
                value = when (param.entryPoint) {
                    // The when has no else, so every EntryPoint value needs a branch. SETTINGS and
                    // ADMINISTER each map to their own label.
                    EntryPoint.SETTINGS ->
                        strings.getString(R.string.analytics_Settings)
                    EntryPoint.ADMINISTER ->
                        strings.getString(R.string.analytics_Administer)
                },
                type = PropertyType.EVENT,
            ),
            MixpanelEventProperty(
                key = strings.getString(R.string.analytics_ProfileColor),
                value = param.profileColor,
                type = PropertyType.EVENT,
            ),
            MixpanelEventProperty(
                key = strings.getString(R.string.analytics_ProfileName),
                value = param.profileName,
                type = PropertyType.EVENT,
            ),
            MixpanelEventProperty(
                key = strings.getString(R.string.analytics_FirstCreateProfile),
                value = now,
                type = PropertyType.PEOPLE_SET_ONCE,
            ),
            MixpanelEventProperty(
                key = strings.getString(R.string.analytics_LastCreateProfile),
                value = now,
                type = PropertyType.PEOPLE_SET,
            ),
            MixpanelEventProperty(
                key = strings.getString(R.string.analytics_NumberOfCreateProfile),
                value = "1",
                type = PropertyType.PEOPLE_INCREMENT,
            ),
        )

        // The counter property carries "1" under the increment type on every call.
        return TrackingEventData(
            eventName = strings.getString(R.string.analytics_CreateProfile),
            properties = properties,
        )
    }
}
