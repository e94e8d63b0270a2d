/*
 * Assembles the played-content event by concatenating property lists from several injected
 * mappers, then appending queue type, end reason and play destination. The track, parent info,
 * play position, breadcrumb and queue entries are read inside a with block over the event's
 * analyticsRenvaNor field. Player settings come from the injected provider. The order of the list
 * follows the order of the addAll calls.
 */
package app.analytics2

import app.analytics.MixpanelEventProperty
import app.analytics.PropertyType
import app.analytics.TrackingEventData
import app.events.AppEvent
import com.e247.telmore.R
import app.playback.format.EndReasonFormatter
import playback.PlayDestination
import app.analytics.input.ContentBreadcrumbInput
import resources.StringResolver

class PlayedContentEventMapper internal constructor(
    private val playerSettings: PropertiesProvider,
    private val trackMapper: TrackPropertiesMapper,
    private val strings: StringResolver,
    private val queueMapper: EventListSource,
    private val parentInfoMapper: ContentLinkMapper,
    private val positionMapper: NotificationCountMapper,
    private val breadcrumbMapper: BreadCrumbEventMapper,
) : PageEventMapper {
    override fun apply(param: AppEvent.PlayedContent): TrackingEventData {
        val properties = ArrayList<MixpanelEventProperty>()

        with(param.analyticsRenvaNor) {
            properties.addAll(trackMapper.apply(track))
            properties.addAll(parentInfoMapper.apply(ContentBreadcrumbInput(track.contentLink, analyticsNavigationBreadCrumb)))
            // The play duration in milliseconds is divided by 1000 and then passed through toInt,
            // giving whole seconds truncated toward zero. For example, 61999 ms gives 61.
            properties.addAll(positionMapper.apply((playDurationInMilliseconds / 1000).toInt()))
            properties.addAll(breadcrumbMapper.apply(analyticsNavigationBreadCrumb))
            // queueMapper takes no input, so its get reads nothing from the event even though it
            // is called inside the with block.
            properties.addAll(queueMapper.get())
        }

        properties.addAll(playerSettings.get())

        properties.addAll(
            listOf(
                MixpanelEventProperty(
                    key = strings.getString(R.string.analytics_QueueType),
                    value = param.analyticsRenvaNor.laneType,
                    type = PropertyType.EVENT,
                ),
                MixpanelEventProperty(
                    key = strings.getString(R.string.analytics_EndReason),
                    value = EndReasonFormatter.format(param.endReason, strings),
                    type = PropertyType.EVENT,
                ),
                MixpanelEventProperty(
                    key = strings.getString(R.string.analytics_PlayDestination),
                    value = when (param.playDestination) {
                        // The when lists the three PlayDestination values with no else. A new
                        // destination therefore needs a branch here before this expression will
                        // compile.
                        PlayDestination.LOCAL -> strings.getString(R.string.analytics_Local)
                        PlayDestination.CHROMECAST -> strings.getString(R.string.analytics_Chromecast)
                        PlayDestination.CAR -> strings.getString(R.string.analytics_Car)
                    },
                    type = PropertyType.EVENT,
                ),
            ),
        )

        val eventName = strings.getString(R.string.analytics_PlayedContent)

        return TrackingEventData(eventName, properties)
    }
}
