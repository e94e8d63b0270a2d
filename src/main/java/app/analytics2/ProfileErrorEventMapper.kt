/*
 * Builds the tracking record for a failed profile operation. It holds the failure kind as a label,
 * plus people-level first, last and count entries. Keys, labels and the event name are all
 * resolved through the injected string resolver, so nothing is stored between calls.
 */
package app.analytics2

import app.analytics.MixpanelEventProperty
import app.analytics.PropertyType
import app.analytics.TrackingEventData
import app.events.AppEvent
import app.events.ProfileError
import app.format.DoubleFormatter
import app.resources.StringResolver
import com.e247.telmore.R

class ProfileErrorEventMapper(
  private val stringResolver: StringResolver,
) : NotificationMapper {
  override fun apply(event: AppEvent.ProfileError): TrackingEventData {
    // The timestamp is computed once so the first-error and last-error entries hold the same
    // string.
    val now = DoubleFormatter.formatTimestamp(System.currentTimeMillis())
    // Four properties are built in a fixed order, and only the error type is a plain event
    // property. The counter steps by "1" per failure.
    val eventProperties = listOf(
      MixpanelEventProperty(
        key = stringResolver.resolve(R.string.analytics_ErrorType),
        value = when (event.errorType) {
          // This when is exhaustive over ProfileError, so each failure kind gets its own label and
          // a new kind will not compile until it is mapped here.
          ProfileError.SWITCH_FAILED -> stringResolver.resolve(R.string.analytics_ProfileErrorSwitchFailed)
          ProfileError.FETCH_FAILED -> stringResolver.resolve(R.string.analytics_ProfileErrorFetchFailed)
          ProfileError.CREATION_FAILED -> stringResolver.resolve(R.string.analytics_ProfileErrorCreateFailed)
          ProfileError.EDIT_FAILED -> stringResolver.resolve(R.string.analytics_ProfileErrorEditFailed)
          ProfileError.DELETE_FAILED -> stringResolver.resolve(R.string.analytics_ProfileErrorDeleteFailed)
        },
        type = PropertyType.EVENT,
      ),
      MixpanelEventProperty(
        key = stringResolver.resolve(R.string.analytics_FirstProfileError),
        value = now,
        type = PropertyType.PEOPLE_SET_ONCE,
      ),
      MixpanelEventProperty(
        key = stringResolver.resolve(R.string.analytics_LastProfileError),
        value = now,
        type = PropertyType.PEOPLE_SET,
      ), MixpanelEventProperty(
        key = stringResolver.resolve(R.string.analytics_NumberOfProfileErrors),
        value = 1.toString(),
        type = PropertyType.PEOPLE_INCREMENT,
      )
    )

    return TrackingEventData(stringResolver.resolve(R.string.analytics_ProfileError), eventProperties)
  }

}
