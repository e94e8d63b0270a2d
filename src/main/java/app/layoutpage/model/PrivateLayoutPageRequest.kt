package app.layoutpage.model

import io.reactivex.rxjava3.core.m_2

import music.content_api.contentItem.ContentLink

/**
 * Carries only the link and focus stream: no breadcrumb, sub-scroller id or callback.
 */
data class PrivateLayoutPageRequest(
    val layoutPageLink: ContentLink.LayoutPage,
    val frontPageInFocusObservable: m_2<Boolean>,
)
