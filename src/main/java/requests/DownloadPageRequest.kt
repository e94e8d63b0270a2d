/*
 * Inputs for opening a download page: the page id, callbacks for a content click and the
 * download-status click, and an analytics breadcrumb.
 */
package requests

import music.page_ui.content_click.bus.ContentItemClickedEvent
import music.analytics.model.AnalyticsNavigationBreadCrumb

data class DownloadPageRequest(
    val pageId: String,
    val contentClickAction: Function1<ContentItemClickedEvent, Unit>,
    val downloadStatusClicked: Function0<Unit>,
    val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
)
