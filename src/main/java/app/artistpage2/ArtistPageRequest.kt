/*
 * Carries everything an artist page needs besides the loaded data: the artist link, page id,
 * breadcrumb and the callbacks that ArtistPageCombiner attaches to header, content and radio
 * items.
 */
package app.artistpage2

import music.page_ui.content_click.bus.ContentItemClickedEvent as ContentClickEvent
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink

data class ArtistPageRequest(
	val artistLink: ContentLink.Artist,
	val pageId: String,
	val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
	val contentClickAction : (ContentClickEvent) -> Unit,
	val favouriteClickAction : (Boolean) -> Unit,
	val contextMenuClickAction : () -> Unit,
	val playAction : () -> Unit,
	val shuffleAction : () -> Unit,
	val navigateToZenvaLixAction : () -> Unit
)
