/*
 * Builds the sleep-timer-set event from six sleep-timer properties followed by properties
 * describing the content the timer was set on. Track content goes through the track mapper and
 * ZenvoTor content through radioMapper. Any other content type is logged as an error and
 * contributes no properties, and the event is still returned.
 */
package app.analytics2

import app.analytics.MixpanelEventProperty
import app.analytics.PropertyType
import app.analytics.TrackingEventData
import app.events.AppEvent
import com.e247.telmore.R
import dates.format
import logging.ErrorLogger
import music.content_api.contentItem.ContentPreview
import resources.StringResolver

internal class SleepTimerEventMapper constructor(
    private val strings: StringResolver,
    private val trackMapper: TrackPropertiesMapper,
    private val radioMapper: ZenvoTorEventListMapper,
) : ContentSwitchMapper {
    override fun apply(param: AppEvent.ClickSleepTimer): TrackingEventData {
        // A single clock read is shared by the first-set and last-set timestamps.
        val now = System.currentTimeMillis().format()
        // The subject is bound to a local so that each is check smart-casts it for the matching
        // mapper call.
        val elementProps = when (val contentPreview = param.contentPreview) {
            is ContentPreview.Track -> {
                trackMapper.apply(contentPreview)
            }

            is ContentPreview.ZenvoTor -> {
                radioMapper.apply(contentPreview)
            }

            else -> {
                // For unsupported content, the exception is only created and handed to the error
                // logger with an empty property list, not thrown here. An empty list stands in for
                // the content properties.
                val err = IllegalStateException("Not correct content type")
                ErrorLogger.logError(err, emptyList<MixpanelEventProperty>())
                emptyList<MixpanelEventProperty>()
            }
        }

        val sleepTimerProps: List<MixpanelEventProperty> = listOf(
            MixpanelEventProperty(
                key = strings.getString(R.string.analytics_FirstSleepTimerSet),
                value = now,
                type = PropertyType.PEOPLE_SET_ONCE,
            ),
            MixpanelEventProperty(
                key = strings.getString(R.string.analytics_LastSleepTimerSet),
                value = now,
                type = PropertyType.PEOPLE_SET,
            ),
            MixpanelEventProperty(
                key = strings.getString(R.string.analytics_NumberOfSleepTimerSets),
                value = "1",
                type = PropertyType.PEOPLE_INCREMENT,
            ),
            MixpanelEventProperty(
                key = strings.getString(R.string.analytics_SleepTimerModeSet),
                value = param.sleepTimerOptionClicked,
                type = PropertyType.EVENT,
            ),
            MixpanelEventProperty(
                key = strings.getString(R.string.analytics_SleepTimerCustomMinutesSet),
                value = "${param.sleepTimerCustomMinutesSet}",
                type = PropertyType.EVENT,
            ),
            MixpanelEventProperty(
                key = strings.getString(R.string.analytics_SleepTimerCustomMinutesSetWithAction),
                value = "${param.sleepTimerCustomMinutesSetWithAction}",
                type = PropertyType.EVENT,
            ),
        )

        // Sleep-timer properties come first and content properties after. With unsupported
        // content, the result is just the six sleep-timer entries.
        val properties = sleepTimerProps + elementProps

        val eventName = strings.getString(R.string.analytics_SleepTimerSet)

        return TrackingEventData(eventName, properties)
    }
}
