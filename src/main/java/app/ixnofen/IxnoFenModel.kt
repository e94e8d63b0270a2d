/*
 * Holds the per-bind state that a scroller adapter gives its row binding and scroll listener:
 * position use cases, title, content items, page id and click actions.
 */
package app.ixnofen

import app.content.ixnofen.ContentIxnoFenListItem
import music.page_ui.content_click.bus.ContentItemClickedEvent
import app.usecase.ItemCache
import app.usecase.ItemService

class IxnoFenModel(
  val setIxnoFenPositionStateUseCase: ItemService,
  val getIxnoFenPositionStateUseCase: ItemCache,
  val titleText: String,
  val items: ArrayList<ContentIxnoFenListItem>,
  val ixnoFenPageId: String,
  val spanCount: Int,
  val showAllAction: () -> Unit,
  val contentClickAction: (ContentItemClickedEvent) -> Unit,
  val maxItems: Int?,
  val showHeader: Boolean
) {
  /**
   * Built once, on first read, from titleText.
   */
  val showAllTitle by lazy { "Show all for $titleText" }
}
