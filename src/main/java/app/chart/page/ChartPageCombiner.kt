/*
 * Turns the latest preview list, chart page and current track state into a chart page result: a
 * header item built from the chart preview, followed by numbered track and album rows. The three
 * inputs arrive as generic values and are cast to their concrete types, so the caller has to
 * supply them in that order. When the request's page provider has no current page yet, a page load
 * is started with the chart's first items. That load is given a loader that fetches later pages
 * through the use case's playback provider.
 */
package app.chart.page

import app.chart2.ChartPage
import music.content_api.contentItem.chart.domain.model.ChartType
import app.chartdata.ChartItemsRequest
import app.chartpage.ChartPageRequest
import app.chartpage.ChartPageResult
import content.ContentType
import app.listitem.ListItem
import playback.CurrentTrackState
import callalor.PageLoadPolicy
import io.reactivex.rxjava3.functions.Function3
import java.util.Optional
import kotlin.time.Duration.Companion.milliseconds
import music.content_api.contentItem.ContentPreview

class ChartPageCombiner<T1 : Any, T2 : Any, T3 : Any, R : Any> constructor(
    private val chartPageUseCase: ChartPageUseCaseImpl,
    private val chartPageInput: ChartPageRequest
) : Function3<T1, T2, T3, R> {

    override fun apply(t1: T1, t2: T2, t3: T3): R {
        // The casts rely on combineLatest passing its sources in this order: previews, then chart
        // page, then track state; any other order throws ClassCastException here.
        val previews = t1 as Optional<List<ContentPreview>>
        val chartPage = t2 as ChartPage
        val state = t3 as CurrentTrackState
        val currentCollection = chartPageInput
            .pageProvider
            .currentPage()
        // If didn't already load the collection then do now
        val contentType = chartPage.contentType
        // The load starts only while the provider reports no current page, so later emissions from
        // the other sources do not start it again.
        if (currentCollection == null) {
            chartPageInput.pageProvider
                .loadPage(
                    chartPage.items,
                    { nextPageLink ->
                        chartPageUseCase.playbackProvider
                            .getChartItems(
                                request = ChartItemsRequest(
                                    explicitPageLink = chartPage.chartPreview.contentLink,
                                    page = nextPageLink
                                )
                            )
                    },
                    PageLoadPolicy(contentType, null),
                    chartPage.items.page.items)
        }
        // Header item
        val chartLink = chartPage.chartPreview
        // The header is the first element of the list, and apply then appends the content rows
        // after it.
        return ChartPageResult(
            chartPreview = chartPage.chartPreview,
            cacheTime = chartPage.cacheExpirationTime.milliseconds,
            items = arrayListOf<ListItem>(
                ListItem.HeaderWithSubtitleAndDescriptionListItem(
                    chartLink.coverUrl,
                    chartLink.contentLink.title,
                    description = chartPage.description,
                    isFavourite = false,
                    isRound = false,
                    canFavourite = false,
                    favouriteClickedAction = {},
                    contextMenuClickedAction = { chartPageInput.contextMenuClickAction.invoke() },
                    playAction = { chartPageInput.playAction.invoke() },
                    shuffleAction = { chartPageInput.shuffleAction.invoke() }
                )
            ).apply {
                // Add the items
                val indexedItems = ArrayList<ListItem>()
                // An empty Optional leaves the result with only the header item.
                if (previews.isPresent) {
                    // The index is the position in the full preview list, counting the entries
                    // that are dropped, so the list [Track, other, Album] yields rows numbered 0
                    // and 2.
                    indexedItems.addAll(previews.get().mapIndexedNotNull { index, contentPreview ->
                        when(contentPreview) {
                            is ContentPreview.Track -> ListItem.IndexedTrackListItem(contentPreview, index, state, chartPageInput.contentClicked)
                            is ContentPreview.Album -> ListItem.IndexedAlbumListItem(contentPreview, index, clickAction = chartPageInput.contentClicked)
                            else -> null
                        }
                    })
                }
                addAll(indexedItems)
            }
        ) as R
    }
}
