/*
 * Bundles what an album page load needs: the album link, an optional page id, an analytics
 * breadcrumb, a PageProvider, click and playback callbacks, and an Observable of highlight
 * strings.
 */
package app.albumpage

import music.page_ui.content_click.bus.ContentItemClickedEvent
import paging.PageProvider
import io.reactivex.rxjava3.core.Observable
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink

/**
 * pageId is the only nullable field, and favoriteClickAction is the only callback that takes a
 * Boolean. The play, shuffle and context-menu actions take no arguments.
 */
data class AlbumPageRequest(val albumLink: ContentLink.Album,
                            val pageId: String?,
                            val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
                            val trackClickAction: (event: ContentItemClickedEvent) -> Unit,
                            val scrollerClickedAction: (event: ContentItemClickedEvent) -> Unit,
                            val pageProvider: PageProvider,
                            val shuffleAction: () -> Unit,
                            val playAction: () -> Unit,
                            val contextMenuClickedAction: () -> Unit,
                            val favoriteClickAction: (shouldFavorite: Boolean) -> Unit,
                            val highlightObservable: Observable<String>)
