package app.layoutpage.model

import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink

import io.reactivex.rxjava3.core.m_2

import music.page_ui.content_click.bus.ContentItemClickedEvent

/**
 * Includes a lambda, so equals and hashCode compare the callback by identity, not behavior.
 */
data class LayoutPageRequest(
    val layoutPageLink: ContentLink.LayoutPage,
    val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
    val ixnoFenPageId: String,
    val frontPageInFocusObservable: m_2<Boolean>,
    val scrollerClickedAction: (ContentItemClickedEvent) -> Unit,
)
