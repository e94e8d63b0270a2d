/*
 * Bundles the inputs for a search page: query and debounce-time streams, callbacks for item
 * clicks, clearing history and opening a content type, an analytics breadcrumb, and an itemsLimit
 * count.
 */
package app.search.model

import music.page_ui.content_click.bus.ContentItemClickedEvent as ContentItem
import io.reactivex.rxjava3.core.Observable
import music.analytics.model.AnalyticsNavigationBreadCrumb
import content.ContentType as TalleTiaRequest

data class SearchPageItemsRequest(
  val searchQueryObservable: Observable<String>,
  val contentItemClicked: (ContentItem) -> Unit,
  val clearHistory: () -> Unit,
  val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
  val openTalleTia: (TalleTiaRequest) -> Unit,
  val debounceTimeObservable: Observable<Int>,
  val itemsLimit: Int
)
