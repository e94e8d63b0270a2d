/*
 * Supplies three profile properties for a played-content event: first and last played time, both
 * from one clock reading, and a count of 1 sent as PEOPLE_INCREMENT.
 */
package app.analytics2

import app.analytics.MixpanelEventProperty
import app.analytics.PropertyType
import app.resources.StringResolver
import dates.format
import com.e247.telmore.R

class PlayedCountersImpl(
    val resources: StringResolver
) : NavigateBindingBase {
    override fun get(): List<MixpanelEventProperty> {

        // Read once, so the first and last values within one call are identical.
        val currentTime = System.currentTimeMillis().format()

        val properties = listOf(
            MixpanelEventProperty(
                resources.resolve(R.string.analytics_FirstPlayedContent),
                currentTime,
                PropertyType.PEOPLE_SET_ONCE
            ),
            MixpanelEventProperty(
                resources.resolve(R.string.analytics_LastPlayedContent),
                currentTime,
                PropertyType.PEOPLE_SET
            ),
            MixpanelEventProperty(
                resources.resolve(R.string.analytics_NumberOfPlayedContent),
                1.toString(),
                PropertyType.PEOPLE_INCREMENT
            )
        )

        return properties
    }
}
