package download.playback.model

import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.RootParentType

/**
 * A request to play the first tracks chart when nothing more specific was asked for (a voice
 * search that found nothing): only the breadcrumb that it plays under.
 */
data class PlaybackFallbackRequest(
    val navigationBreadCrumb: AnalyticsNavigationBreadCrumb,
) {
    val breadCrumb: AnalyticsNavigationBreadCrumb get() = navigationBreadCrumb

    /** The root that the chart is looked up and played under: the breadcrumb's. */
    val chartLink: RootParentType get() = navigationBreadCrumb.rootParentName
}
