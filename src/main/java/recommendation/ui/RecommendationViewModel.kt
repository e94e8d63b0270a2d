/*
 * Backs a recommendation screen. On creation it sets the title and starts a load, which hands the
 * loader a fresh page provider plus callbacks for the context menu, play, shuffle and item clicks.
 * A successful result fills tracks, the cache time and the preview; a failure sets errorState and
 * an empty track list. Play, shuffle and track clicks build their requests from that preview and
 * from the page provider's loaded items, cursor and end flag, so they cannot start playback until
 * a load has stored a preview. Subscriptions go into one composite, which every load and onCleared
 * clear.
 */
package recommendation.ui

import androidx.activity.q_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.calveza.ContextOptionClickedEvent
import app.errorstate.ErrorState
import app.errorstate.ErrorStateFactory
import app.events.PageViewTracker
import app.listitem.ListItem
import app.offlinedownload.ContentPagePlayRequest
import app.offlinedownload.ContentPagePlayUseCase
import app.playlist.PlayableClickUseCase
import app.playlist.PlayableContentPageItemClickedRequest
import app.recommendation.page.DaldeNexRequest
import app.recommendation.page.DaldeNexUseCase
import app.rx.subscribeObservableOnMainThreadWithError
import app.rx.subscribeCompletableOnMainThread as subscribeSingleOnMainThreadWithError
import app.scroll.LoadMoreListener
import app.calveza.ContextOptionClickedFactory
import app.calveza.QueueEventConsumer
import contextmenu.model.ContextMenuItem
import content.contextmenu.ContentContextMenu
import content.navigation.NavigationStateProvider
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.disposable.addTo as addDisposable
import retry.Retryable
import callalor.LoadMode as PagingTrigger
import paging.PageProvider as LiveRadioPageProvider
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.context_menu.ContextMenuClickActionProvider
import queue.QueueAddPosition
import app.rx.ZenvaLixConfig
import content.ContentType
import music.page_ui.content_click.bus.ContentItemClickedEvent
import music.page_ui.content_click.bus.ContentItemDetailRequest

class RecommendationViewModel(
    val recommendationLink: ContentLink.Recommendation,
    private val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
    val contentRepository: ZenvaLixConfig,
    private val contentClickUseCase: NavigationStateProvider,
    private val playTrackFromRecommendationUseCase: PlayableClickUseCase,
    private val contextMenuUseCase: ContextOptionClickedFactory,
    private val eventSink: QueueEventConsumer,
    private val playTracksUseCase: ContentPagePlayUseCase,
    private val recommendationLoader: DaldeNexUseCase,
    private val errorHandler: ErrorStateFactory,
    private val delegate: PageViewTracker
) : ViewModel(), ContextMenuClickActionProvider, Retryable,
    LoadMoreListener, PageViewTracker by delegate {
    /**
     * Returns the breadcrumb given at construction, the same instance attached to every request
     * built in this class.
     */
    override fun getAnalyticsNavigationBreadCrumb() = analyticsNavigationBreadCrumb

    /**
     * Set by each successful load and not reset when a reload starts, so a reload keeps the
     * previous preview until new data arrives.
     */
    private var recommendationPreview: ContentPreview.Recommendation? = null

    val errorState: MutableLiveData<ErrorState> =
        MutableLiveData<ErrorState>()

    /**
     * True whenever errorState holds a value; load sets errorState to null first, so this turns
     * false at the start of every load.
     */
    val hasError: LiveData<Boolean> =
        errorState.switchMap { MutableLiveData(it != null) }

    val title: MutableLiveData<String?> = MutableLiveData()

    val tracks: MutableLiveData<List<ListItem>> = MutableLiveData()

    private val disposables = CompositeDisposable()

    private val loadDisposables = CompositeDisposable()

    /**
     * Replaced on every load. The callbacks read this field when they run, so they use the
     * provider from the latest load.
     */
    private var playQueue = LiveRadioPageProvider(disposables)

    /**
     * Holds construction time in milliseconds until a successful load overwrites it with the
     * result's cacheTime.
     */
    private var lastUpdateTime = System.currentTimeMillis().toDouble()

    fun getLastUpdateTime(): Double {
        return lastUpdateTime
    }

    /**
     * Load sets tracks to null first, so this is false while a load is pending. It becomes true
     * after onNext, and also after onError, which sets an empty list.
     */
    val hasTracks: LiveData<Boolean> = tracks.switchMap { MutableLiveData(it != null) }

    /**
     * Loading starts during construction, right after the title is taken from the link.
     */
    init {
        title.value = recommendationLink.title
        load()
    }

    private object NoOpAction : () -> Unit {
        override fun invoke() {
        }
    }

    /**
     * NoOpAction ignores the result; the disposable is kept so a reload or onCleared cancels the
     * call.
     */
    override fun onItemClicked(contextOption: ContextMenuItem) {
        val disposable = contextMenuUseCase.execute(
            ContextOptionClickedEvent(contextOption, analyticsNavigationBreadCrumb)
        ).subscribeSingleOnMainThreadWithError(NoOpAction)
        disposables.add(disposable)
    }

    fun hasCustomContextOptions(): Boolean {
        return false
    }

    override fun onCleared() {
        disposables.clear()
    }

    /**
     * Returns early unless the link's content type is Track. Example: with 20 loaded items and
     * more pages left, the request carries those 20 tracks, the current page's cursor, endReached
     * false and the given position.
     */
    private fun startPlayback(position: QueueAddPosition) {
        if (recommendationLink.contentType != ContentType.Track) return
        // If the provider has loaded nothing yet, an empty track list is sent.
        val trackList = if (playQueue.loadedItems().isPresent) {
            playQueue.loadedItems().get()
        } else {
            emptyList()
        }

        val recommendation = recommendationPreview
        if (recommendation != null) {
            val startObservable = playTracksUseCase.map(
                ContentPagePlayRequest(
                    analyticsNavigationBreadCrumb,
                    recommendation,
                    trackList.map { it as ContentPreview.Track },
                    playQueue.currentPage()?.cursorPointer(),
                    playQueue.endReached(),
                    position
                )
            ).subscribeSingleOnMainThreadWithError(onError = PlaybackErrorHandler)
            addDisposable(startObservable, disposables)
        }
    }

    /**
     * Asks whichever provider the latest load created for its next page.
     */
    override fun onLoadMore() {
        playQueue.load(PagingTrigger.Manual)
    }

    fun refresh() {
        load()
    }

    /**
     * The steps run in this order: clear the error, cancel earlier subscriptions, blank tracks,
     * then create a new provider. The old provider subscribed into the same disposables, so
     * clearing them also stops its paging. The loader, the callbacks and later play requests then
     * all use the same new provider.
     */
    override fun load() {
        errorState.value = null
        disposables.clear()
        loadDisposables.clear()

        tracks.value = null

        playQueue = LiveRadioPageProvider(disposables)

        val single = recommendationLoader.execute(
            DaldeNexRequest(
                recommendationLink = recommendationLink,
                pageProvider = playQueue,
                contextMenuClickAction = this::contextMenuClicked,
                playAction = this::playContentItem,
                shuffleAction = this::shufflePlayContentItem,
                ContentItemClickAction = this::click
            )
        ).subscribeObservableOnMainThreadWithError(
            onNext = {
                tracks.value = it.items
                lastUpdateTime = it.cacheTime
                recommendationPreview = it.preview
                requestPage(recommendationLink)
            },
            onError = {
                trackPageViewError(it)
                tracks.value = emptyList()
                errorState.value = errorHandler.create(
                    throwable = it,
                    retryAction = { load() },
                    canRetry = false,
                    disposables = loadDisposables
                )
            }
        )

        // Because the loader subscription is in disposables, the next load or onCleared cancels
        // it.
        addDisposable(single, disposables)
    }

    /**
     * Sends a context menu for the whole recommendation to eventSink; does nothing before a
     * preview has loaded.
     */
    private fun contextMenuClicked() {
        val recommendation = recommendationPreview
        if (recommendation != null) {
            eventSink.accept(ContentContextMenu(recommendation))
        }
    }

    private fun playContentItem() {
        startPlayback(QueueAddPosition.Default)
    }

    private fun shufflePlayContentItem() {
        startPlayback(QueueAddPosition.Shuffle)
    }

    /**
     * A Track preview plays within the recommendation, along with the tracks loaded so far. Any
     * other preview goes to contentClickUseCase as a detail request.
     */
    private fun click(event: ContentItemClickedEvent) {

        if (event.contentPreview is ContentPreview.Track) {
            val tracks =
                if (playQueue.loadedItems().isPresent) playQueue.loadedItems().get() else emptyList()

            // Without a loaded recommendation the track cannot be started; only log it.
            recommendationPreview?.let { recommendation ->
                addDisposable(
                    playTrackFromRecommendationUseCase.map(
                        PlayableContentPageItemClickedRequest(
                            contentItemClickedEvent = event,
                            analyticsNavigationBreadCrumb = analyticsNavigationBreadCrumb,
                            contentPreview = recommendation,
                            loadedTracks = tracks.map { it as ContentPreview.Track },
                            endCursor = playQueue.currentPage()?.cursorPointer(),
                            allItemsLoaded = playQueue.endReached()
                        )
                    ).subscribeSingleOnMainThreadWithError(onError = PlaybackErrorHandler),
                    disposables
                )
            } ?: q_2.k("No value in recommendation, when trying to start track from recommendation?")
        } else {
            // The detail request's third argument is passed as null, and the subscription uses the
            // default error handling of subscribeSingleOnMainThreadWithError.
            addDisposable(
                contentClickUseCase.map(
                    ContentItemDetailRequest(
                        contentItemClickedEvent = event,
                        analyticsNavigationBreadCrumb = analyticsNavigationBreadCrumb,
                        null
                    )
                ).subscribeSingleOnMainThreadWithError(),
                disposables
            )

        }
    }
}
