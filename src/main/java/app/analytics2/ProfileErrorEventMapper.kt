package app.analytics2

import app.analytics.MixpanelEventProperty
import app.analytics.PropertyType
import app.analytics.TrackingEventData
import app.events.AppEvent
import app.errorstate.ErrorCode
import app.format.DoubleFormatter
import app.resources.StringResolver
import com.e247.telmore.R

/**
 * Maps a profile error to its type label, first and last error timestamps, and an error count.
 */
class ProfileErrorEventMapper(
  private val stringResolver: StringResolver,
) : NotificationMapper {
  override fun map(event: AppEvent.ProfileError): TrackingEventData {
    // A single clock read feeds both timestamps, so first and last match within this event.
    val now = DoubleFormatter.formatTimestamp(System.currentTimeMillis())
    val eventProperties = listOf(
      MixpanelEventProperty(
        name = stringResolver.resolve(R.string.analytics_ErrorType),
        value = when (event.errorType) {
          ErrorCode.SWITCH_FAILED -> stringResolver.resolve(R.string.analytics_ProfileErrorSwitchFailed)
          ErrorCode.FETCH_FAILED -> stringResolver.resolve(R.string.analytics_ProfileErrorFetchFailed)
          ErrorCode.CREATION_FAILED -> stringResolver.resolve(R.string.analytics_ProfileErrorCreateFailed)
          ErrorCode.EDIT_FAILED -> stringResolver.resolve(R.string.analytics_ProfileErrorEditFailed)
          ErrorCode.DELETE_FAILED -> stringResolver.resolve(R.string.analytics_ProfileErrorDeleteFailed)
        },
        type = PropertyType.EVENT,
      ),
      MixpanelEventProperty(
        name = stringResolver.resolve(R.string.analytics_FirstProfileError),
        value = now,
        type = PropertyType.PEOPLE_SET_ONCE,
      ),
      MixpanelEventProperty(
        name = stringResolver.resolve(R.string.analytics_LastProfileError),
        value = now,
        type = PropertyType.PEOPLE_SET,
      ), MixpanelEventProperty(
        name = stringResolver.resolve(R.string.analytics_NumberOfProfileErrors),
        value = 1.toString(),
        type = PropertyType.PEOPLE_INCREMENT,
      )
    )

    return TrackingEventData(stringResolver.resolve(R.string.analytics_ProfileError), eventProperties)
  }

}
