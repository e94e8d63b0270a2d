/*
 * Builds the played-content tracking event from a played-radio app event. The apply method fills
 * one mutable list in a fixed order: radio preview properties, properties from the content link
 * paired with the breadcrumb, play duration and breadcrumb properties. These are followed by the
 * current player and queue state from the two suppliers, and finally the end reason and play
 * destination.
 */
package app.analytics2

import app.analytics.MixpanelEventProperty
import app.analytics.PropertyType
import app.analytics.TrackingEventData
import app.analytics.input.ContentBreadcrumbInput
import app.events.AppEvent
import playback.PlayDestination
import app.playback.format.EndReasonFormatter
import app.resources.StringResolver
import com.e247.telmore.R

class PlayEndedEventMapper(
    private val resources: StringResolver,
    private val playerMapper: PropertiesProvider,
    private val queueMapper: EventListSource,
    private val zenvoTorMapper: ZenvoTorEventListMapper,
    private val contentMapper: ContentLinkMapper,
    private val durationMapper: NotificationCountMapper,
    private val breadcrumbMapper: BreadCrumbEventMapper,
) : EditProfileMapper {
    override fun apply(param: AppEvent.PlayedRadio): TrackingEventData {
        val properties = mutableListOf<MixpanelEventProperty>()
        param.zenvoTorPreview
            .let { zenvoTorPreview ->
                properties.addAll(zenvoTorMapper.apply(zenvoTorPreview))
                // The content mapper gets the preview's content link paired with the navigation
                // breadcrumb, not the preview itself.
                ContentBreadcrumbInput(zenvoTorPreview.contentLink, param.analyticsNavigationBreadCrumb)
                    .let(contentMapper::apply)
                    .let(properties::addAll)
                // insert duration
                param.playDuration
                    .let(durationMapper::apply)
                    .let(properties::addAll)
                // The same breadcrumb also goes through the breadcrumb mapper, and duplicate
                // property names are not filtered out here.
                param.analyticsNavigationBreadCrumb
                    .let(breadcrumbMapper::apply)
                    .let(properties::addAll)
            }
        // Insert player state.
        properties.addAll(playerMapper.get())
        // Insert queue state.
        properties.addAll(queueMapper.get())
        // Insert end reason
        return with(resources) {
            // EndReasonFormatter turns the end reason into text using this resolver.
            properties.addAll(
                listOf(
                    MixpanelEventProperty(resolve(R.string.analytics_EndReason),
                        EndReasonFormatter.format(param.endReason, this), PropertyType.EVENT),
                    MixpanelEventProperty(resolve(R.string.analytics_PlayDestination),
                        param.playDestination.let {
                            // The when covers the three destinations, local, Chromecast and car,
                            // each mapped to its resolved label. Because it is used as a value
                            // without an else branch, adding a destination value stops compilation
                            // until a branch is added.
                            when (it) {
                                PlayDestination.LOCAL -> {
                                    resolve(R.string.analytics_Local)
                                }
                                PlayDestination.CHROMECAST -> {
                                    resolve(R.string.analytics_Chromecast)
                                }
                                PlayDestination.CAR -> {
                                    resolve(R.string.analytics_Car)
                                }
                            }
                        },
                        PropertyType.EVENT)
                ))
            TrackingEventData(resolve(R.string.analytics_PlayedContent), properties)
        }
    }

}
