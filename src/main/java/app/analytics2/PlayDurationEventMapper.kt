/*
 * Turns a play duration into two event properties: the duration as a string, and whether it is at
 * least 30.
 */
package app.analytics2

import app.analytics.MixpanelEventProperty
import app.analytics.PropertyType
import app.resources.StringResolver
import com.e247.telmore.R

class PlayDurationEventMapper(
  private val stringResolver: StringResolver
) : NotificationCountMapper {
  override fun apply(playDuration: Int): List<MixpanelEventProperty> {
    val eventProperties = ArrayList<MixpanelEventProperty>()
    val duration = playDuration.toInt()
    eventProperties += MixpanelEventProperty(
      key = stringResolver.resolve(R.string.analytics_PlayDuration),
      value = duration.toString(), type = PropertyType.EVENT
    )

    // The threshold is inclusive: 30 gives "true", while 29 gives "false".
    val moreThan30Sec = duration >= 30

    eventProperties += MixpanelEventProperty(
      key = stringResolver.resolve(R.string.analytics_PlayedMoreThan30sec),
      value = moreThan30Sec.toString(), type = PropertyType.EVENT
    )


    return eventProperties
  }
}
