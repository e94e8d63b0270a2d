/*
 * Bundles what a layout page load needs: its link, an analytics breadcrumb, the ixnoFenPageId, a
 * stream of Boolean front-page focus values and a callback run for each scroller click event.
 */
package app.layoutpage.model

import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink


import music.page_ui.content_click.bus.ContentItemClickedEvent
import io.reactivex.rxjava3.core.Observable

data class LayoutPageRequest(
    val layoutPageLink: ContentLink.LayoutPage,
    val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
    val ixnoFenPageId: String,
    val frontPageInFocusObservable: Observable<Boolean>,
    val scrollerClickedAction: (ContentItemClickedEvent) -> Unit,
)
