/*
 * Builds the share-content event from breadcrumb properties, content properties from the injected
 * share mapper, three people properties and an optional last-page name. The people properties
 * record the first share, the last share and a share count. Every value is read from the share
 * event inside a with block.
 */
package app.analytics2

import app.analytics.MixpanelEventProperty
import app.analytics.PropertyType
import app.analytics.TrackingEventData
import app.events.AppEvent
import com.e247.telmore.R
import dates.format
import app.analytics.input.ContentInput
import resources.StringResolver

class ShareContentEventMapper constructor(
    private val shareMapper: LyricsRequestMapper,
    private val breadcrumbMapper: BreadCrumbEventMapper,
    private val strings: StringResolver,
) : ContentEventMapper {
    override fun apply(param: AppEvent.Share) = with(param) {
        val breadCrumb = analyticsNavigationBreadCrumb

        val properties = ArrayList<MixpanelEventProperty>()
        properties.addAll(breadcrumbMapper.apply(breadCrumb))
        // ContentInput wraps the shared content preview for the share mapper. These entries follow
        // the breadcrumb entries.
        properties.addAll(shareMapper.apply(ContentInput(contentPreview)))

        val now = System.currentTimeMillis().format()

        // People properties are gathered in their own list and appended after the content entries.
        // The first and last timestamps share the single clock read above.
        val peopleProperties = mutableListOf<MixpanelEventProperty>()

        peopleProperties.add(
            MixpanelEventProperty(
                key = strings.getString(R.string.analytics_FirstSharedContent),
                value = now,
                type = PropertyType.PEOPLE_SET_ONCE,
            ),
        )

        peopleProperties.add(
            MixpanelEventProperty(
                key = strings.getString(R.string.analytics_LastSharedContent),
                value = now,
                type = PropertyType.PEOPLE_SET,
            ),
        )

        peopleProperties.add(
            MixpanelEventProperty(
                key = strings.getString(R.string.analytics_NumberOfSharedContent),
                value = "1",
                type = PropertyType.PEOPLE_INCREMENT,
            ),
        )

        properties.addAll(peopleProperties)

        // The previous view name is added as the last-page name only when non-null, and always
        // after the people properties.
        breadCrumb.previousViewName?.let {
            properties.add(
                MixpanelEventProperty(
                    key = strings.getString(R.string.analytics_LastPageName),
                    value = it,
                    type = PropertyType.EVENT,
                ),
            )
        }

        return@with TrackingEventData(
            eventName = strings.getString(R.string.analytics_ShareContent),
            properties = properties,
        )
    }
}
