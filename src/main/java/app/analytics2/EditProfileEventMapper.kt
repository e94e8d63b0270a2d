/*
 * Builds the tracking record for a profile edit from the event name and eight properties, in a
 * fixed order. Color, name and the three flags are copied from the event, with each boolean sent
 * as "true" or "false". Three people-level entries follow, holding the current time and a count
 * step. Keys and the event name are resolved through the string resolver at call time, so nothing
 * is cached between calls.
 */
package app.analytics2

import app.analytics.MixpanelEventProperty
import app.analytics.PropertyType
import app.analytics.TrackingEventData
import app.events.AppEvent
import app.format.DoubleFormatter
import app.resources.StringResolver
import com.e247.telmore.R

class EditProfileEventMapper(
  private val stringResolver: StringResolver
) : ContentMapper {

  override fun apply(event: AppEvent.EditProfileEvent): TrackingEventData {
    // The timestamp is computed once so the first-edit and last-edit entries share exactly the
    // same string.
    val now = DoubleFormatter.formatTimestamp(System.currentTimeMillis())
    // The five event properties come first, then set-once, set and the increment by "1". The list
    // is immutable, so callers receive it as built.
    val properties = listOf(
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
        key = stringResolver.resolve(R.string.analytics_NameChanged),
        value = event.nameChanged.toString(),
        type = PropertyType.EVENT,
      ),
      MixpanelEventProperty(
        key = stringResolver.resolve(R.string.analytics_ColorChanged),
        value = event.colorChanged.toString(),
        type = PropertyType.EVENT,
      ),
      MixpanelEventProperty(
        key = stringResolver.resolve(R.string.analytics_MainProfile),
        value = event.mainProfile.toString(),
        type = PropertyType.EVENT,
      ),
      MixpanelEventProperty(
        key = stringResolver.resolve(R.string.analytics_FirstEditProfile),
        value = now,
        type = PropertyType.PEOPLE_SET_ONCE,
      ),
      MixpanelEventProperty(
        key = stringResolver.resolve(R.string.analytics_LastEditProfile),
        value = now,
        type = PropertyType.PEOPLE_SET,
      ),
      MixpanelEventProperty(
        key = stringResolver.resolve(R.string.analytics_NumberOfEditProfile),
        value = 1.toString(),
        type = PropertyType.PEOPLE_INCREMENT,
      )
    )

    return TrackingEventData(stringResolver.resolve(R.string.analytics_EditProfile), properties)
  }

}
