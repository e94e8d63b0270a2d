/*
 * Maps an offline-mode settings event to a change-setting tracking event that carries one event
 * property, whose value is the resolved on or off string.
 */
package app.analytics2

import app.analytics.MixpanelEventProperty
import app.analytics.PropertyType
import app.analytics.TrackingEventData
import app.events.AppEvent
import app.resources.StringResolver
import com.e247.telmore.R

class OfflineModeMapper(
    private val resources: StringResolver,
) : SettingsOfflineEventMapper {
    override fun apply(param: AppEvent.SettingsOffline): TrackingEventData {
        return with(resources)
        {
            listOf(
                MixpanelEventProperty(
                    resolve(R.string.analytics_OfflineMode),
                    param.value.let {
                        // A true value resolves to the on string and false to the off string; the
                        // property name stays the same either way.
                        if (it) {
                            resolve(R.string.analytics_On)
                        } else {
                            resolve(R.string.analytics_Off)
                        }
                    },
                    PropertyType.EVENT
                )
            ).let { props ->
                TrackingEventData(
                    resources.resolve(R.string.analytics_ChangeSetting),
                    props
                )
            }
        }
    }

}
