package music.page_ui.content_click.bus

import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.contentPlayable.ContentPlayable

/** Asks to open the page of a clicked item (or to play [contentPlayable] where one is given). */
data class ContentItemDetailRequest(
    val contentItemClickedEvent: ContentItemClickedEvent,
    val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb?,
    val contentPlayable: ContentPlayable?
) {
    /** The breadcrumb that the opened page or the started playback records the tap under. */
    val analyticsBreadCrumb: AnalyticsNavigationBreadCrumb get() = analyticsNavigationBreadCrumb!!
}
