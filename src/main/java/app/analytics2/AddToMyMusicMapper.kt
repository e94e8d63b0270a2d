/*
 * Turns an add-to-favourite app event into the add-to-my-music tracking event. The apply method
 * formats the current time once and maps the content preview through the content mapper. It maps
 * the breadcrumb through the breadcrumb mapper, then puts three people-profile properties in front
 * and wraps the list under the resolved event name.
 */
package app.analytics2

import app.analytics.MixpanelEventProperty
import app.analytics.PropertyType
import app.analytics.TrackingEventData
import app.analytics.input.ContentInput
import app.events.AppEvent
import app.resources.StringResolver
import app.format.DoubleFormatter
import com.e247.telmore.R

class AddToMyMusicMapper(
    private val contentMapper: LyricsRequestMapper,
    private val userProfileMapper: BreadCrumbEventMapper,
    private val resources: StringResolver,
) : ProfileSignalMapper {
    override fun apply(param: AppEvent.AddToFavourite): TrackingEventData {
        // The timestamp is formatted once and shared, so the first and last properties carry the
        // same value within one event.
        return DoubleFormatter.formatTimestamp(System.currentTimeMillis())
            .let { timestamp ->
                param.contentPreview.let(::ContentInput)
                    .let(contentMapper::apply)
                    .let { contentProperties ->
                        param.analyticsNavigationBreadCrumb.let(userProfileMapper::apply)
                            .let { breadcrumbProperties ->
                                with(resources) {
                                    // The result lists the three profile properties first, then
                                    // the breadcrumb properties, then the content properties; the
                                    // count property sends "1" as an increment.
                                    listOf(
                                        MixpanelEventProperty(resolve(R.string.analytics_FirstAddToMyMusic),
                                            timestamp,
                                            PropertyType.PEOPLE_SET_ONCE),
                                        MixpanelEventProperty(resolve(R.string.analytics_LastAddToMyMusic),
                                            timestamp,
                                            PropertyType.PEOPLE_SET),
                                        MixpanelEventProperty(resolve(R.string.analytics_NumberOfAddedToMyMusic),
                                            "1",
                                            PropertyType.PEOPLE_INCREMENT)
                                    ) + (breadcrumbProperties + contentProperties)
                                }
                            }
                    }.let {
                        TrackingEventData(resources.resolve(R.string.analytics_AddToMyMusic), it)
                    }
            }
    }
}
