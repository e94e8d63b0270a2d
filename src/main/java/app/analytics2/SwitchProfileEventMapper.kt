/*
 * Builds the tracking record for switching profiles. It holds the current and destination profile
 * names, whether the destination is the main profile, and the trigger. People-level first, last
 * and count entries follow. All keys and the event name are resolved through the injected string
 * resolver on each call.
 */
package app.analytics2

import app.analytics.MixpanelEventProperty
import app.analytics.PropertyType
import app.analytics.TrackingEventData
import app.events.AppEvent
import app.format.DoubleFormatter
import app.resources.StringResolver
import com.e247.telmore.R

class SwitchProfileEventMapper(
  private val stringResolver: StringResolver,
) : SleepTimerMapper {
  override fun apply(event: AppEvent.SwitchProfileEvent): TrackingEventData {
    // The timestamp is computed once so the first-switch and last-switch entries get the same
    // string.
    val now = DoubleFormatter.formatTimestamp(System.currentTimeMillis())
    // The trigger is sent through its name property, and the main-profile flag goes out as "true"
    // or "false". The four event properties precede set-once, set and the increment by "1".
    val properties = listOf(
      MixpanelEventProperty(
        key = stringResolver.resolve(R.string.analytics_ProfileName),
        value = event.profileName,
        type = PropertyType.EVENT,
      ),
      MixpanelEventProperty(
        key = stringResolver.resolve(R.string.analytics_DestinationProfileName),
        value = event.destinationProfileName,
        type = PropertyType.EVENT,
      ),
      MixpanelEventProperty(
        key = stringResolver.resolve(R.string.analytics_DestinationMainProfile),
        value = event.destinationMainProfile.toString(),
        type = PropertyType.EVENT,
      ),
      MixpanelEventProperty(
        key = stringResolver.resolve(R.string.analytics_Trigger),
        value = event.trigger.name,
        type = PropertyType.EVENT,
      ),
      MixpanelEventProperty(
        key = stringResolver.resolve(R.string.analytics_FirstSwitchProfile),
        value = now,
        type = PropertyType.PEOPLE_SET_ONCE,
      ),
      MixpanelEventProperty(
        key = stringResolver.resolve(R.string.analytics_LastSwitchProfile),
        value = now,
        type = PropertyType.PEOPLE_SET,
      ),
      MixpanelEventProperty(
        key = stringResolver.resolve(R.string.analytics_NumberOfSwitchProfile),
        value = 1.toString(),
        type = PropertyType.PEOPLE_INCREMENT,
      )
    )

    return TrackingEventData(stringResolver.resolve(R.string.analytics_SwitchProfile), properties)
  }

}
