/*
 * Produces the login tracking event without any input. One timestamp taken at call time fills the
 * first-login key, tagged PEOPLE_SET_ONCE, and the last-login key, tagged PEOPLE_SET. The
 * login-count key gets a constant "1" tagged PEOPLE_INCREMENT.
 */
package app.analytics2

import app.analytics.MixpanelEventProperty
import app.analytics.PropertyType
import app.analytics.TrackingEventData
import app.strings.StringResolver
import app.format.DoubleFormatter
import com.e247.telmore.R

class LoginPropertiesProvider(
    private val stringProvider: StringResolver,
) : EventSupplier {
    override fun get(): TrackingEventData {
        // Taken once, so the first-login and last-login values within one event are identical.
        val currentTimestamp: String = DoubleFormatter.formatTimestamp(System.currentTimeMillis())
        val properties = listOf(
            MixpanelEventProperty(
                key = stringProvider.resolve(R.string.analytics_FirstLogin),
                value = currentTimestamp,
                type = PropertyType.PEOPLE_SET_ONCE,
            ),
            MixpanelEventProperty(
                key = stringProvider.resolve(R.string.analytics_LastLogin),
                value = currentTimestamp,
                type = PropertyType.PEOPLE_SET,
            ),
            MixpanelEventProperty(
                key = stringProvider.resolve(R.string.analytics_NumberOfLogins),
                value = "1",
                type = PropertyType.PEOPLE_INCREMENT,
            ),
        )
        return TrackingEventData(stringProvider.resolve(R.string.analytics_LogIn), properties)
    }
}
