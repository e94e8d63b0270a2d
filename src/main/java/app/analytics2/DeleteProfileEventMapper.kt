/*
 * Turns a profile-deletion event into one tracking record made of the event name and five
 * properties. Two properties come from the event and three from the clock and a fixed count. Every
 * key and the event name are resolved through the injected string resolver on each call, so the
 * mapper keeps no state besides that resolver.
 */
package app.analytics2

import app.analytics.MixpanelEventProperty
import app.analytics.PropertyType
import app.analytics.TrackingEventData
import app.events.AppEvent
import app.format.DoubleFormatter
import app.resources.StringResolver
import com.e247.telmore.R

class DeleteProfileEventMapper(
  private val stringResolver: StringResolver,
) : PlayedContentMapper {
  override fun apply(event: AppEvent.DeleteProfileEvent): TrackingEventData {
    // The timestamp is formatted once so that the first-delete and last-delete properties carry
    // the identical string.
    val now = DoubleFormatter.formatTimestamp(System.currentTimeMillis())
    // Color and name describe this event only. The other three are tagged for people-level
    // updates: set once, set each time, and increment, the increment stepping by the string "1"
    // per deletion.
    val eventProperties = listOf(
      MixpanelEventProperty(
        key = stringResolver.resolve(R.string.analytics_ProfileColor),
        value = event.profileColor,
        type = PropertyType.EVENT,
      ),
      MixpanelEventProperty(
        key = stringResolver.resolve(R.string.analytics_ProfileName),
        value = event.profileName,
        type = PropertyType.EVENT,
      ),
      MixpanelEventProperty(
        key = stringResolver.resolve(R.string.analytics_FirstDeleteProfile),
        value = now,
        type = PropertyType.PEOPLE_SET_ONCE,
      ),
      MixpanelEventProperty(
        key = stringResolver.resolve(R.string.analytics_LastDeleteProfile),
        value = now,
        type = PropertyType.PEOPLE_SET,
      ),
      MixpanelEventProperty(
        key = stringResolver.resolve(R.string.analytics_NumberOfDeleteProfile),
        value = 1.toString(),
        type = PropertyType.PEOPLE_INCREMENT,
      )
    )

    return TrackingEventData(stringResolver.resolve(R.string.analytics_DeleteProfile), eventProperties)
  }

}
