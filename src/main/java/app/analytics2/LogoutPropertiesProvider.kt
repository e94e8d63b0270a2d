/*
 * Builds the logout tracking event from the current rights state and the stored time the access
 * token was last obtained. The enum ordinal of the rights value picks a trigger label. Three
 * timestamp and count profile properties are added in the same pattern as the login event. When
 * the stored token date parses, a whole-day count since that date is appended as an event
 * property.
 */
package app.analytics2

import app.analytics.MixpanelEventProperty
import app.analytics.PropertyType
import app.analytics.TrackingEventData
import app.date.DateUtils
import com.e247.telmore.R
import music.settings_api.data.SettingsConstant
import app.sync3.ItemSource
import app.settings.usecase.SettingValueSource
import app.format.DoubleFormatter
import app.time.TimeUnits
import app.strings.StringResolver

class LogoutPropertiesProvider(
    private val stringProvider: StringResolver,
    private val rightsState: ItemSource,
    private val accessTokenState: SettingValueSource<String>,
) : SearchEventSupplier {
    override fun get(): TrackingEventData {
        val currentTimestamp: String = DoubleFormatter.formatTimestamp(System.currentTimeMillis())
        // Only ordinals 0 to 3 are handled. A null rights value or any higher ordinal throws
        // NoWhenBranchMatchedException, and reordering the enum changes which label each constant
        // reports.
        val logoutTrigger = when (rightsState.get()?.ordinal) {
            0 -> stringProvider.resolve(R.string.analytics_Unknown)
            1 -> stringProvider.resolve(R.string.analytics_Manual)
            2 -> stringProvider.resolve(R.string.analytics_Automatic)
            3 -> stringProvider.resolve(R.string.analytics_NoMusicRights)
            else -> throw NoWhenBranchMatchedException()
        }
        // Kept mutable because the token-age property may be appended after construction.
        val properties = mutableListOf(
            MixpanelEventProperty(
                key = stringProvider.resolve(R.string.analytics_FirstLogout),
                value = currentTimestamp,
                type = PropertyType.PEOPLE_SET_ONCE,
            ),
            MixpanelEventProperty(
                key = stringProvider.resolve(R.string.analytics_LastLogout),
                value = currentTimestamp,
                type = PropertyType.PEOPLE_SET,
            ),
            MixpanelEventProperty(
                key = stringProvider.resolve(R.string.analytics_NumberOfLogouts),
                value = "1",
                type = PropertyType.PEOPLE_INCREMENT,
            ),
            MixpanelEventProperty(
                key = stringProvider.resolve(R.string.analytics_LogoutTrigger),
                value = logoutTrigger,
                type = PropertyType.EVENT,
            ),
        )

        val lastTokenTimestamp = DateUtils.parseDate(accessTokenState.get(SettingsConstant.LastObtainedAccessToken))

        // When parseDate returns null, the event is sent without the day count.
        if (lastTokenTimestamp != null) {
            val timeNow = System.currentTimeMillis().toDouble()
            val timeOfTokenLastRefresh = lastTokenTimestamp.timestamp.toDouble()
            val daysInMilliSeconds = 86_400_000.0
            val diffTime = TimeUnits.fromMilliseconds(timeNow - timeOfTokenLastRefresh)
            // The result of TimeUnits.fromMilliseconds is divided by the milliseconds in a day and
            // truncated by toInt, so a quotient of 2.9 reports 2, and a negative quotient
            // truncates toward zero.
            val daysSinceLastRefresh = (diffTime / daysInMilliSeconds).toInt()
            properties.add(
                MixpanelEventProperty(
                    key = stringProvider.resolve(R.string.analytics_NumberOfDaysSinceLastTokenRefresh),
                    value = daysSinceLastRefresh.toString(),
                    type = PropertyType.EVENT,
                )
            )
        }

        return TrackingEventData(stringProvider.resolve(R.string.analytics_LogOut), properties)
    }
}
