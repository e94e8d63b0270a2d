/*
 * Drives the chart page: loads a chart through the use case, publishes title, items and error
 * state as LiveData, and turns item, play, shuffle and context-menu clicks into use case requests.
 * The request's lambdas read currentChart and playbackState when they fire, so clicks use the
 * latest chart and pages. All subscriptions go into one CompositeDisposable, also handed to the
 * page provider, that loadChart and onCleared clear; the error state uses another.
 */
package app.chartpage.ui

import androidx.activity.q_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.chart.page.ChartPageUseCase
import music.content_api.contentItem.chart.domain.model.ChartType
import app.chartpage.ChartPageRequest
import app.calveza.ContextOptionClickedEvent
import app.calveza.ContextOptionClickedFactory
import app.calveza.QueueEventConsumer
import app.errorstate.ErrorState
import app.errorstate.ErrorStateFactory
import app.events.PageViewTracker
import app.listitem.ListItem
import app.offlinedownload.ContentPagePlayRequest
import app.offlinedownload.ContentPagePlayUseCase
import app.playlist.PlayableClickUseCase
import app.playlist.PlayableContentPageItemClickedRequest
import app.rx.subscribeObservableOnMainThreadWithError as subscribeObservableWithAppThread
import app.rx.subscribeCompletableOnMainThread as subscribeSingleWithAppThread
import app.scroll.LoadMoreListener
import callalor.LoadMode as PagingReason
import content.contextmenu.ContentContextMenu
import content.navigation.NavigationStateProvider
import music.page_ui.content_click.bus.ContentItemDetailRequest
import contextmenu.model.ContextMenuItem
import app.disposable.addTo
import io.reactivex.rxjava3.disposables.CompositeDisposable
import lifecycle.PageLifecycle
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.context_menu.ContextMenuClickActionProvider
import pageevents.PageEvents
import paging.PageProvider as LiveRadioPageProvider
import queue.QueueAddPosition
import app.rx.ZenvaLixConfig

/**
 * ViewModel for the chart page.
 */

class ChartPageViewModel(
    private val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
    private val chartLink: ContentLink.Chart,
    val zenvaLixConfig: ZenvaLixConfig,
    private val navigationStateProvider: NavigationStateProvider,
    private val contextOptionClickedFactory:
        ContextOptionClickedFactory,
    private val errorStateFactory: ErrorStateFactory,
    private val playableClickUseCase: PlayableClickUseCase,
    private val contentPagePlayUseCase: ContentPagePlayUseCase,
    private val chartPageUseCase: ChartPageUseCase,
    private val queueEventConsumer: QueueEventConsumer,
    pageViewTracker: PageViewTracker
) : ViewModel(),
    ContextMenuClickActionProvider,
    PageLifecycle,
    PageEvents,
    LoadMoreListener, PageViewTracker by pageViewTracker {
    override fun getAnalyticsNavigationBreadCrumb() = analyticsNavigationBreadCrumb

    /**
     * Null until the use case emits a chart and again from the start of each reload; handlers skip
     * their work while it is null.
     */
    private var currentChart: ContentPreview.Chart? = null
    /**
     * Set on the first emission and not reset by loadChart, so it stays true across reloads.
     */
    private var chartLoaded = false
    val chartTitle = MutableLiveData<String>()
    val chartResult = MutableLiveData<List<ListItem>>()

    /**
     * False only while chartResult holds null, from the start of a load until its first result or
     * error.
     */
    val hasChartResult = chartResult.switchMap {
        MutableLiveData(it != null)
    }

    /**
     * Also given to each page provider; clear, not dispose, keeps it usable for the next load.
     */
    private val disposables = CompositeDisposable()
    /**
     * Handed to the error state so its work is cleared separately from the page subscriptions.
     */
    private val errorDisposables = CompositeDisposable()
    val errorState = MutableLiveData<ErrorState?>()

    val hasError = errorState.switchMap {
        MutableLiveData(it != null)
    }

    /**
     * Construction time in epoch milliseconds until a chart arrives, then each emission's cache
     * time; a cache time of 1.5 seconds becomes 1500.0.
     */
    private var startTime = System.currentTimeMillis().toDouble()

    private var playbackState = LiveRadioPageProvider(
        disposables = disposables,
    )

    /**
     * Sets the chart title and starts loading the chart.
     */
    init {
        // Runs after the field initializers above, as Kotlin initializes in textual order, so
        // loadChart finds disposables, errorState and the LiveData ready.
        chartTitle.value = chartLink.title
        loadChart()
    }

    /**
     * Performs the appropriate action based on the user-selected context menu
     * option.
     *
     * @param contextOption The context menu option that has been selected.
     *
     */
    override fun onItemClicked(contextOption: ContextMenuItem) {
        val request = ContextOptionClickedEvent(
            contextOption = contextOption,
            analyticsNavigationBreadCrumb = analyticsNavigationBreadCrumb,
        )

        // Joins disposables, so it is dropped when the chart reloads or the ViewModel is cleared.
        contextOptionClickedFactory.execute(request)
            .subscribeSingleWithAppThread()
            .addTo(disposables)
    }

    override fun isChartLoaded(): Boolean {
        return chartLoaded
    }

    /**
     * Clears the disposables.
     */
    override fun onCleared() {
        disposables.clear()
        errorDisposables.clear()
    }

    override fun onLoadMore() {
        // Reads playbackState at call time, so after a reload the new provider is asked to load,
        // tagged as manual.
        playbackState.load(PagingReason.Manual)
    }

    override fun getStartTime(): Double {
        return startTime
    }

    fun performChartAction(queuePosition: QueueAddPosition) {
        // Only TRACK charts can be played or shuffled; other chart types, or no chart yet, make
        // the call do nothing.
        if (chartLink.chartType == ChartType.TRACK) {
            val chart = currentChart
                ?: return
            // Snapshot of the pages so far: items default to an empty list and are cast to tracks,
            // the cursor is null before any page, and endReached tells whether more remain.
            val request = ContentPagePlayRequest(
                analyticsNavigationBreadCrumb = analyticsNavigationBreadCrumb,
                contentPreview = chart,
                loadedTracks = playbackState.loadedItems().orElse(emptyList()).map {
                    it as ContentPreview.Track
                },
                endCursor = playbackState.currentPage()?.cursorPointer(),
                allItemsLoaded = playbackState.endReached(),
                startAs = queuePosition
            )

            contentPagePlayUseCase.map(request)
                .subscribeSingleWithAppThread()
                .addTo(disposables)
        }
    }

    /**
     * Resets all page state before subscribing again: clearing disposables cancels the previous
     * load and pending click requests, and chartResult returns to null so hasChartResult reads
     * false.
     */
    @Suppress("detekt:LongMethod")
    override fun loadChart() {
        currentChart = null
        disposables.clear()
        errorState.value = null
        errorDisposables.clear()
        chartResult.value = null
        // Built after the clear; the request below and the click lambdas use this instance.
        playbackState = LiveRadioPageProvider(disposables)

        val request = ChartPageRequest(
            chartLink = chartLink,
            pageProvider = playbackState,
            contextMenuClickAction = {
                val chart = currentChart
                if (chart != null) {
                    queueEventConsumer.accept(
                        ContentContextMenu(chart)
                    )
                }
            },
            contentClicked = { event ->
                val chartItem = event.contentPreview
                if (chartItem is ContentPreview.Track) {
                    val chart = currentChart
                    if (chart != null) {
                        // Track clicks play within the chart, with the same loaded-page snapshot
                        // that play and shuffle send.
                        val request = PlayableContentPageItemClickedRequest(
                            contentItemClickedEvent = event,
                            analyticsNavigationBreadCrumb = analyticsNavigationBreadCrumb,
                            contentPreview = chart,
                            loadedTracks = playbackState.loadedItems().orElse(emptyList()).map {
                                it as ContentPreview.Track
                            },
                            endCursor = playbackState.currentPage()?.cursorPointer(),
                            allItemsLoaded = playbackState.endReached()
                        )
                        disposables.add(
                            playableClickUseCase.map(request).subscribeSingleWithAppThread()
                        )
                    } else {
                        // Reached when a track is clicked before any chart preview has been
                        // emitted.
                        q_2.k("No value in chart, when trying to start an track from an chart?")
                    }
                } else {
                    // Other items open their detail page with no playable attached.
                    val itemClickEvent = ContentItemDetailRequest(
                        contentItemClickedEvent = event,
                        analyticsNavigationBreadCrumb = analyticsNavigationBreadCrumb,
                        contentPlayable = null
                    )
                    navigationStateProvider.map(itemClickEvent)
                        .subscribeSingleWithAppThread()
                        .addTo(disposables)
                }
            },
            shuffleAction = {
                performChartAction(QueueAddPosition.Shuffle)
            },
            playAction = {
                performChartAction(QueueAddPosition.Default)
            }
        )

        // On error the list becomes empty rather than null, so hasChartResult and hasError both
        // read true, and retry reruns loadChart; each emission replaces chart, start time and
        // items.
        chartPageUseCase.map(request).subscribeObservableWithAppThread(
            onError = {
                trackPageViewError(it)
                chartResult.value = arrayListOf()
                errorState.value = errorStateFactory.create(
                    throwable = it,
                    retryAction = {
                        loadChart()
                    },
                    canRetry = false,
                    disposables = errorDisposables
                )
            },
            onNext = {
                val chart = it.chartPreview
                currentChart = chart
                startTime = it.cacheTime.inWholeMilliseconds.toDouble()
                chartResult.value = it.items
                chartLoaded = true
                requestPage(chart.contentLink)
            }
        ).addTo(disposables)
    }
}
