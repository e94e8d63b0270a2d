/*
 * Turns a download-content app event into a tracking event. The apply method formats the current
 * time once and takes content properties from the optional content preview, or, when the preview
 * is null, from the event's content type alone. It then adds the breadcrumb properties and puts
 * three people-profile properties in front for the first download, the last download and the
 * download count.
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

class DownloadContentMapper(
    private val contentMapper: LyricsRequestMapper,
    private val userProfileMapper: BreadCrumbEventMapper,
    private val resources: StringResolver,
) : FeatureEventMapper {
    override fun apply(param: AppEvent.DownloadContent): TrackingEventData {
        // One timestamp is shared by the first-download and last-download properties.
        return DoubleFormatter.formatTimestamp(System.currentTimeMillis())
            .let { timestamp ->
                (param.contentPreview
                    ?.let { ContentInput(it) }
                    ?.let(contentMapper::apply)
                    ?: with(resources)
                    {
                        // This fallback runs only when the preview is null: a single content-type
                        // property holding the content type's toString value. The parentheses
                        // around the elvis expression make the following let apply to whichever
                        // list was chosen.
                        listOf(
                            MixpanelEventProperty(
                                resolve(R.string.analytics_ContentType),
                                param.contentType.toString(),
                                PropertyType.EVENT
                            )
                        )
                    }).let { contentProperties ->
                        param.analyticsNavigationBreadCrumb.let(userProfileMapper::apply)
                            .let { breadcrumbProperties ->
                                with(resources) {
                                    // The result lists the profile properties first, then the
                                    // breadcrumb properties, then the content properties. The
                                    // first-download property is set once, the last-download
                                    // property is overwritten, and the count is incremented by
                                    // "1".
                                    listOf(
                                        MixpanelEventProperty(
                                            resolve(R.string.analytics_FirstDownloadContent),
                                            timestamp,
                                            PropertyType.PEOPLE_SET_ONCE
                                        ),
                                        MixpanelEventProperty(
                                            resolve(R.string.analytics_LastDownloadContent),
                                            timestamp,
                                            PropertyType.PEOPLE_SET
                                        ),
                                        MixpanelEventProperty(
                                            resolve(R.string.analytics_NumberOfDownloadContent),
                                            "1",
                                            PropertyType.PEOPLE_INCREMENT
                                        )
                                    ) + (breadcrumbProperties + contentProperties)
                                }
                            }
                    }.let {
                        // The event name is resolved directly on the resolver, outside any with
                        // block.
                        TrackingEventData(
                            resources.resolve(R.string.analytics_DownloadContent),
                            it
                        )
                    }
            }
    }
}
