package app.recommendation.paging

import ac.reportNonFatal
import app.layout.request.PrivatePage
import io.reactivex.rxjava3.functions.BiFunction
import app.listitem.ScrollerItem
import music.content_api.contentItem.ContentPreview
import app.layoutpage.model.LayoutPageRequest
import app.layoutpage.model.LayoutPageViewState
import w60.CurrentTrackState

/**
 * Builds one scroller per section item, pairing the page data with the current track state.
 */
class LayoutPageMapper(
    private val navigator: ShowAllNavigator,
    private val request: LayoutPageRequest
) : BiFunction<PrivatePage, CurrentTrackState, LayoutPageViewState> {

    override fun apply(privatePage: PrivatePage, currentTrackState: CurrentTrackState): LayoutPageViewState {
        // Flattens all sections in order, so section boundaries are not kept in the view state.
        val fItems =
            privatePage.sections.flatMap { page ->
                page.items.toList()
            }
        // Items mapped to null are dropped, so the result can hold fewer entries than the input.
        val itemsBase = fItems.mapNotNull { (itemPreview, contentPage) ->
            val itemContentPage = contentPage.firstPage.items
            // Content type ordinals 0..15 are regular content, 16 is statistics
            when (itemPreview.contentType.ordinal) {
                in 0..15 -> {
                    // A new handler per item; all of them post to the same request click bus.
                    val onItemClick = ScrollerItemClickHandler(request)

                    when (itemPreview.displayType.ordinal) {
                        0 -> {
                            ScrollerItem.PreviewScroller(
                                itemPreview.contentLink.id,
                                itemPreview.contentLink.title,
                                itemContentPage,
                                currentTrackState,
                                request.screenName,
                                ShowAllClickAction2(navigator, itemPreview, request),
                                onItemClick
                            )
                        }

                        1 -> {
                            ScrollerItem.SeparateScroller(
                                itemPreview.contentLink.id,
                                itemPreview.contentLink.title,
                                itemContentPage,
                                currentTrackState,
                                request.screenName,
                                ShowAllClickAction3(navigator, itemPreview, request),
                                onItemClick
                            )
                        }

                        // Both display types share the plain scroller, which takes no id and
                        // passes null as the last argument.
                        2, 3 -> {
                            ScrollerItem.PlainScroller(
                                itemPreview.contentLink.title,
                                itemContentPage,
                                currentTrackState,
                                ShowAllClickAction(navigator, itemPreview, request),
                                onItemClick,
                                null
                            )
                        }

                        4 -> {
                            // Preview variants show only the first item of the first page, and get
                            // null when that page is empty.
                            val itemContentPreview = itemContentPage.firstOrNull()
                            ScrollerItem.LargePreview(
                                itemPreview.contentLink.id,
                                itemPreview.contentLink.title,
                                onItemClick,
                                itemContentPreview
                            )
                        }

                        5 -> {
                            val itemContentPreview = itemContentPage.firstOrNull()
                            ScrollerItem.MediumPreview(
                                itemPreview.contentLink.id,
                                itemPreview.contentLink.title,
                                onItemClick,
                                itemContentPreview
                            )
                        }

                        6 -> {
                            val itemContentPreview = itemContentPage.firstOrNull()
                            ScrollerItem.SmallPreview(
                                itemPreview.contentLink.id,
                                itemPreview.contentLink.title,
                                onItemClick,
                                itemContentPreview
                            )
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }

                16 -> {
                    val onItemClick = ScrollerItemClickListener(request)

                    when (itemPreview.displayType.ordinal) {
                        0 -> {
                            // Only Statistics previews are kept; other preview types in this page
                            // are silently discarded.
                            val listPreview =
                                itemContentPage.filterIsInstance<ContentPreview.Statistics>()

                            ScrollerItem.StatisticsScroller(
                                itemPreview.contentLink.id,
                                itemPreview.contentLink.title,
                                request.screenName,
                                listPreview,
                                onItemClick
                            )
                        }

                        // Unsupported display types are reported and the item is dropped, so one
                        // bad item does not fail the page. An unknown ordinal still throws and
                        // fails the whole mapping.
                        1, 2, 3, 4, 5, 6 -> {
                            reportNonFatal(Error("DisplayType not supported for Statistics"))

                            null
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }

        // Version and layoutPage are carried over unchanged from the loaded page.
        return LayoutPageViewState(
            privatePage.version,
            itemsBase.toMutableList(),
            privatePage.layoutPage
        )
    }
}
