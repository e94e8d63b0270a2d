/*
 * Turns a fetched layout page plus the current track state into a LayoutPageViewState; as an
 * RxJava BiFunction it runs again on each combined emission. The item layout previews of all page
 * sections are flattened in order, and each pair of item preview and content page becomes one
 * ListItem, chosen by content type and by the ordinal of its display type. Non-statistics pairs
 * become scroller, list or single rows wired with show-all actions and a click handler, while
 * statistics pairs can only become a pager row. Unsupported pairs are reported and dropped, so the
 * output can be shorter than the input.
 */
package app.recommendation.paging

import errors.reportNonFatal
import app.layout.request.PublicLayoutPagePage as PrivatePage
import io.reactivex.rxjava3.functions.BiFunction
import app.listitem.ListItem
import content.ContentType
import music.content_api.contentItem.ContentPreview
import app.layoutpage.model.LayoutPageRequest
import app.layoutpage.model.LayoutPageViewState
import playback.CurrentTrackState

class LayoutPageMapper(
    private val navigator: ShowAllNavigator,
    private val request: LayoutPageRequest
) : BiFunction<PrivatePage, CurrentTrackState, LayoutPageViewState> {

    override fun apply(privatePage: PrivatePage, currentTrackState: CurrentTrackState): LayoutPageViewState {
        // Section order is kept: with two sections of 3 and 2 previews, fItems holds 5 pairs, the
        // first section's 3 coming first.
        val fItems =
            privatePage.items.flatMap { page ->
                page.itemLayoutPreviews.toList()
            }
        val itemsBase = fItems.mapNotNull { (itemPreview, contentPage) ->
            val itemContentPage = contentPage.page.items
            // Statistics get their pager; every other content type is regular content
            when {
                itemPreview.content != ContentType.Statistic -> {
                    // One click handler is shared by every row built for this pair, and it
                    // forwards clicks to the request's scrollerClickedAction.
                    val onItemClick = ScrollerItemClickHandler(request)

                    // Ordinals 0 and 1 build horizontal scrollers, 2 and 3 both build a content
                    // list, and 4 to 6 build single rows; any other ordinal throws, which fails
                    // the whole mapping.
                    when (itemPreview.displayType.ordinal) {
                        0 -> {
                            ListItem.HorizontalScroller(
                                itemPreview.contentLink.id,
                                itemPreview.contentLink.title,
                                itemContentPage,
                                currentTrackState,
                                request.ixnoFenPageId,
                                HorizontalScrollerShowAllAction(navigator, itemPreview, request),
                                onItemClick
                            )
                        }

                        1 -> {
                            ListItem.LargeHorizontalScroller(
                                itemPreview.contentLink.id,
                                itemPreview.contentLink.title,
                                itemContentPage,
                                currentTrackState,
                                request.ixnoFenPageId,
                                LargeHorizontalScrollerShowAllAction(navigator, itemPreview, request),
                                onItemClick
                            )
                        }

                        2, 3 -> {
                            ListItem.ContentList(
                                itemPreview.contentLink.title,
                                itemContentPage,
                                currentTrackState,
                                ShowAllClickAction(navigator, itemPreview, request),
                                onItemClick,
                                customBottomSpacing = null
                            )
                        }

                        4 -> {
                            // Single rows show only the first content item and receive null when
                            // the content page is empty.
                            val itemContentPreview = itemContentPage.firstOrNull()
                            ListItem.Single(
                                itemPreview.contentLink.id,
                                itemPreview.contentLink.title,
                                itemContentPreview,
                                onItemClick
                            )
                        }

                        5 -> {
                            val itemContentPreview = itemContentPage.firstOrNull()
                            ListItem.LargeSingle(
                                itemPreview.contentLink.id,
                                itemPreview.contentLink.title,
                                itemContentPreview,
                                onItemClick
                            )
                        }

                        6 -> {
                            val itemContentPreview = itemContentPage.firstOrNull()
                            ListItem.PromoSingle(
                                itemPreview.contentLink.id,
                                itemPreview.contentLink.title,
                                itemContentPreview,
                                onItemClick
                            )
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }

                else -> {
                    val onItemClick = ScrollerItemClickListener(request)

                    // Only ordinal 0 is supported for statistics, and that row keeps just the
                    // ContentPreview.Statistics entries of the content page, silently dropping any
                    // others.
                    when (itemPreview.displayType.ordinal) {
                        0 -> {
                            val listPreview =
                                itemContentPage.filterIsInstance<ContentPreview.Statistics>()

                            ListItem.PagerStatisticsItem(
                                itemPreview.contentLink.id,
                                itemPreview.contentLink.title,
                                request.ixnoFenPageId,
                                listPreview,
                                onItemClick
                            )
                        }

                        1, 2, 3, 4, 5, 6 -> {
                            // The error is reported without being thrown, and the null result
                            // makes mapNotNull leave this pair out of the view state.
                            reportNonFatal(Error("DisplayType not supported for Statistics"))

                            null
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
        }

        // The cache expiration time and preview are passed through from the fetched page, and the
        // rows are copied into a new mutable list.
        return LayoutPageViewState(
            privatePage.cacheExpirationTime,
            itemsBase.toMutableList(),
            privatePage.preview
        )
    }
}
