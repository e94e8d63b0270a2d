/*
 * Builds the PlayedContentError tracking event by merging property lists from several injected
 * mappers with properties it builds itself. The track preview, content-link breadcrumb, optional
 * play duration and profile counters come first. Then come the breadcrumb properties, the
 * provider's properties, the error type, the optional error text, the queue type and the play
 * destination. No state is kept; each call reads the clock once and builds a new list.
 */
package app.analytics2

import app.analytics.MixpanelEventProperty
import app.analytics.PropertyType
import app.analytics.TrackingEventData
import app.analytics.input.ContentBreadcrumbInput
import app.events.AppEvent
import app.events.PlayedContentErrorType
import playback.PlayDestination
import app.resources.StringResolver
import dates.format
import com.e247.telmore.R

class PlayedContentErrorMapperImpl constructor(
    private val propertiesProvider: PropertiesProvider,
    private val contentPreviewMapper: TrackPropertiesMapper,
    private val resources: StringResolver,
    private val contentLinkMapper: ContentLinkMapper,
    private val durationMapper: NotificationCountMapper,
    private val breadCrumbMapper: BreadCrumbEventMapper
) : LogoutEventMapper {
    override fun apply(param: AppEvent.PlayedContentError): TrackingEventData {
        val trackPreview = param.trackPreview

        val contentPreviewProperties = contentPreviewMapper.apply(trackPreview)

        val contentBreadcrumbInput = ContentBreadcrumbInput(
            param.trackPreview.contentLink,
            param.analyticsNavigationBreadCrumb
        )

        val contentBreadcrumbProperties = contentLinkMapper.apply(contentBreadcrumbInput)

        // playDuration is divided by 1000 before it reaches the duration mapper. A null duration
        // becomes an empty list through orEmpty, so no duration properties are added.
        val duration = param.playDuration?.let { durationMapper.apply(it / 1000) }.orEmpty()

        // The single timestamp fills both the first-error and the last-error properties, so within
        // one call the two always match.
        val currentTime = System.currentTimeMillis().format()

        val peopleProperties =
            listOf(
                MixpanelEventProperty(
                    resources.resolve(R.string.analytics_FirstPlayedContentError),
                    currentTime,
                    PropertyType.PEOPLE_SET_ONCE
                ),
                MixpanelEventProperty(
                    resources.resolve(R.string.analytics_LastPlayedContentError),
                    currentTime,
                    PropertyType.PEOPLE_SET
                ),
                MixpanelEventProperty(
                    resources.resolve(R.string.analytics_NumberOfPlayedContentError),
                    1.toString(),
                    PropertyType.PEOPLE_INCREMENT
                )
            )

        // flatten joins the four lists in this order. toMutableList is needed because more
        // properties are appended below.
        val properties = listOfNotNull(
            contentPreviewProperties,
            contentBreadcrumbProperties,
            duration,
            peopleProperties
        ).flatten().toMutableList()

        // The breadcrumb goes through two mappers: once with the content link through
        // contentLinkMapper and once on its own here. Both sets of properties end up in the list.
        val breadcrumbProperties = breadCrumbMapper.apply(param.analyticsNavigationBreadCrumb)

        properties.addAll(breadcrumbProperties)

        properties.addAll(propertiesProvider.get())

        // The when over errorType is a value with no else, so each new PlayedContentErrorType
        // needs a label here or the code will not compile.
        properties += arrayListOf(
            MixpanelEventProperty(
                resources.resolve(R.string.analytics_ErrorType),
                when (param.errorType) {
                    PlayedContentErrorType.FetchTrackStream -> resources.resolve(R.string.analytics_FetchTrackStreamError)
                    PlayedContentErrorType.MediaError -> resources.resolve(R.string.analytics_MediaError)
                },
                PropertyType.EVENT
            )
        )

        val errorText = param.errorText

        // When errorText is null, no ErrorText key is sent at all, rather than a property with an
        // empty value.
        if (errorText != null) {
            val property = MixpanelEventProperty(
                resources.resolve(R.string.analytics_ErrorText),
                errorText,
                PropertyType.EVENT
            )

            properties.add(property)
        }

        // laneType is sent as given under the QueueType key. The PlayDestination when also has no
        // else, so each destination needs a label. CAR reuses the Car resource that the breadcrumb
        // mapper uses for its root page name.
        properties += listOf(
            MixpanelEventProperty(
                resources.resolve(R.string.analytics_QueueType),
                param.laneType,
                PropertyType.EVENT
            ),
            MixpanelEventProperty(
                resources.resolve(R.string.analytics_PlayDestination),
                when (param.playDestination) {
                    PlayDestination.LOCAL -> resources.resolve(R.string.analytics_Local)
                    PlayDestination.CAR -> resources.resolve(R.string.analytics_Car)
                    PlayDestination.CHROMECAST -> resources.resolve(R.string.analytics_Chromecast)
                },
                PropertyType.EVENT
            )
        )

        // The event name is resolved on each call, like every key above.
        return app.analytics.TrackingEventData(
            resources.resolve(R.string.analytics_PlayedContentError),
            properties
        )
    }
}
