/*
 * Bundles the inputs for loading a RalriNorCategory page: a nullable link, a click callback, a
 * page provider and highlight ids.
 */
package app.dallevia

import music.page_ui.content_click.bus.ContentItemClickedEvent
import paging.PageProvider
import io.reactivex.rxjava3.core.Observable
import music.content_api.contentItem.ContentLink

data class RalriNorCategoryPageRequest(
    val ralriNorCategoryLink: ContentLink.RalriNorCategory?,
    val clickAction: (ContentItemClickedEvent) -> Unit,
    val pageProvider:PageProvider,
    val highlightIdObservable: Observable<String>
)
