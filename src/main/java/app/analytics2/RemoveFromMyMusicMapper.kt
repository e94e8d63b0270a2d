/*
 * Turns a remove-from-favourite app event into the remove-from-my-music tracking event. The apply
 * method formats the current time once and maps the content preview and the breadcrumb through
 * their mappers. It then puts first, last and count profile properties in front before wrapping
 * the list under the resolved event name.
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

class RemoveFromMyMusicMapper(
    private val contentMapper: LyricsRequestMapper,
    private val userProfileMapper: BreadCrumbEventMapper,
    private val resources: StringResolver,
) : PlayEventMapper {
    override fun apply(param: AppEvent.RemoveFromFavourite): TrackingEventData {
        // One formatted timestamp feeds both the set-once first property and the overwritten last
        // property.
        return DoubleFormatter.formatTimestamp(System.currentTimeMillis())
            .let { timestamp ->
                param.contentPreview.let(::ContentInput)
                    .let(contentMapper::apply)
                    .let { contentProperties ->
                        param.analyticsNavigationBreadCrumb.let(userProfileMapper::apply)
                            .let { breadcrumbProperties ->
                                with(resources) {
                                    // The result lists three profile properties, then the
                                    // breadcrumb properties, then the content properties; the
                                    // count property increments by "1" per event.
                                    listOf(
                                        MixpanelEventProperty(resolve(R.string.analytics_FirstRemoveFromMyMusic),
                                            timestamp,
                                            PropertyType.PEOPLE_SET_ONCE),
                                        MixpanelEventProperty(resolve(R.string.analytics_LastRemoveFromMyMusic),
                                            timestamp,
                                            PropertyType.PEOPLE_SET),
                                        MixpanelEventProperty(resolve(R.string.analytics_NumberOfRemoveFromMyMusic),
                                            "1",
                                            PropertyType.PEOPLE_INCREMENT)
                                    ) + (breadcrumbProperties + contentProperties)
                                }
                            }
                    }.let {
                        // The event name is resolved outside the with block, directly on the
                        // resolver.
                        TrackingEventData(resources.resolve(R.string.analytics_RemoveFromMyMusic), it)
                    }
            }
    }

}
