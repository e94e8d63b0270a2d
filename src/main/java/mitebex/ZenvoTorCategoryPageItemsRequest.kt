/*
 * Bundles what is needed to build a ZenvoTor category page's items: the category link, a click
 * callback, a page provider and a stream of ids to highlight.
 */
package mitebex

import music.page_ui.content_click.bus.ContentItemClickedEvent
import paging.PageProvider as ZenvoTorPageProvider
import music.content_api.contentItem.ContentLink
import io.reactivex.rxjava3.core.Observable

data class ZenvoTorCategoryPageItemsRequest(
    val zenvoTorCategoryLink: ContentLink.ZenvoTorCategory,
    val clickAction: (ContentItemClickedEvent) -> Unit,
    val pageProvider: ZenvoTorPageProvider,
    val highlightIdObservable: Observable<String>
)
