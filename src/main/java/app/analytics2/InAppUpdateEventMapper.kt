/*
 * Maps an in-app update event into a tracking event that carries three profile properties and one
 * event property. One timestamp taken at call time fills both the first-prompt and last-prompt
 * keys, a constant "1" goes under the prompt-count key, and the event's action type becomes a
 * resolved label. Every key, label and the event name are resolved through the injected
 * StringResolver.
 */
package app.analytics2

import app.analytics.MixpanelEventProperty
import app.analytics.PropertyType
import app.analytics.TrackingEventData
import app.events.AppEvent
import app.events.InAppUpdateActionType
import app.strings.StringResolver
import app.format.DoubleFormatter
import com.e247.telmore.R

class InAppUpdateEventMapper(
    private val stringProvider: StringResolver,
) : ChannelEventMapper {
    override fun apply(param: AppEvent.InAppUpdateEvent): TrackingEventData {
        // Read once, so the first-prompt and last-prompt properties in one event always carry the
        // same value.
        val currentTimestamp: String = DoubleFormatter.formatTimestamp(System.currentTimeMillis())
        val properties = listOf(
            MixpanelEventProperty(
                key = stringProvider.resolve(R.string.analytics_FirstInAppUpdatePrompt),
                value = currentTimestamp,
                type = PropertyType.PEOPLE_SET_ONCE,
            ),
            MixpanelEventProperty(
                key = stringProvider.resolve(R.string.analytics_LastInAppUpdatePrompt),
                value = currentTimestamp,
                type = PropertyType.PEOPLE_SET,
            ),
            MixpanelEventProperty(
                key = stringProvider.resolve(R.string.analytics_NumberOfInAppUpdatePrompt),
                value = "1",
                type = PropertyType.PEOPLE_INCREMENT,
            ),
            MixpanelEventProperty(
                key = stringProvider.resolve(R.string.analytics_ActionType),
                value = when (param.actionType) {
                    // The when over InAppUpdateActionType has no else branch, so adding an enum
                    // constant fails compilation until it gets a label here.
                    InAppUpdateActionType.UPDATE -> stringProvider.resolve(R.string.analytics_Updated)
                    InAppUpdateActionType.CLOSE -> stringProvider.resolve(R.string.analytics_ClosedUpdate)
                    InAppUpdateActionType.FAILED -> stringProvider.resolve(R.string.analytics_FailedUpdate)
                },
                type = PropertyType.EVENT,
            ),
        )
        return TrackingEventData(
            eventName = stringProvider.resolve(R.string.analytics_InAppUpdatePrompt),
            properties = properties
        )
    }
}
