/*
 * Drives the search results screen: it builds a SearchPageItemsRequest from the live query
 * subject, limits and callbacks, subscribes to the resulting stream on the main thread, and
 * publishes items, empty and no-result flags, loading and error state through LiveData. Item
 * clicks are published, logged with a position shifted by one and a result type, and set the
 * breadcrumb section name before navigation. Search and error subscriptions are reset on each
 * loadResults call, while click, history and navigation work accumulates in disposables, and all
 * three composites are cleared in onCleared. The isHistoryMode flag written by each emission
 * decides how later clicks are classified.
 */
package app.search.results

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.clickevent.ClickEventPublisher
import app.config.AppConfigSource
import app.calveza.ContextOptionClickedEvent
import app.calveza.ContextOptionClickedFactory
import app.contentitem.click.ContentItemClickListener
import app.errorstate.ErrorState
import app.errorstate.ErrorStateFactory
import app.events.AppEvent
import app.events.PageViewTracker
import app.events.ViewPageData
import app.listitem.ListItem
import app.rx.ZenvaLixConfig
import app.rx.subscribeCompletable
import app.rx.subscribeObservableOnMainThreadWithError
import app.rx.subscribeSingleOnMainThread
import app.search.analytics.SearchResultType
import app.search.model.SearchPageItemsRequest
import app.search2.SearchStateBuilder
import app.talletia.ShowAllNavigator
import app.strings.StringResolver
import app.tracking.TrackingEventSink
import app.usecase.ClearHistoryUseCase
import app.usecase.ContentPreviewRepository
import app.usecase.SearchHistoryBuilder
import app.disposable.addTo
import extensions.toCompletableWithArg
import com.e247.telmore.R
import content.navigation.NavigationStateProvider
import contextmenu.model.ContextMenuItem
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import music.analytics.model.AnalyticsNavigationBreadCrumb
import content.ContentType
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_ui.talleTia.NavigateToShowAllParameters
import music.content_ui.showAllPage.TalleTiaParameters
import music.context_menu.ContextMenuClickActionProvider
import music.page_ui.content_click.bus.ContentItemClickedEvent
import music.page_ui.content_click.bus.ContentItemDetailRequest
import showall.model.ShowAllContentType

/**
 * Acts as click listener and context menu action provider, and PageViewTracker members not
 * overridden here are forwarded to delegate.
 */
class SearchResultsViewModel(
    private val breadCrumb: AnalyticsNavigationBreadCrumb,
    private val contentItemUseCase: NavigationStateProvider,
    private val contextOptionUseCase: ContextOptionClickedFactory,
    val router: ZenvaLixConfig,
    private val previewRepository: ContentPreviewRepository,
    private val clearHistoryUseCase: ClearHistoryUseCase,
    private val showAllNavigator: ShowAllNavigator,
    private val searchUseCase: SearchStateBuilder,
    private val stringProvider: StringResolver,
    private val errorMapper: ErrorStateFactory,
    private val clickEventPublisher: ClickEventPublisher,
    private val analyticsLogger: TrackingEventSink,
    private val delegate: PageViewTracker,
    private val historyBuilder: SearchHistoryBuilder,
    private val settingsRepository: AppConfigSource
) : ViewModel(), ContentItemClickListener, ContextMenuClickActionProvider, PageViewTracker by delegate {

    // view-related
    private var view: ViewPageData? = null
    /**
     * Holds click, history-limit, history-clear and navigation subscriptions, and only onCleared
     * clears it, so these build up over the ViewModel's life.
     */
    private val disposables = CompositeDisposable()

    /**
     * Holds only the search stream subscription, and loadResults clears it first so a retry never
     * leaves two streams writing items.
     */
    private val searchDisposables = CompositeDisposable()
    val items = MutableLiveData<List<ListItem>>()
    val noResults = MutableLiveData<Boolean>()
    val showEmptyState = MutableLiveData<Boolean>()
    val errorState = MutableLiveData<ErrorState>()
    @get:JvmName("getIsLoading")
    val isLoading = MutableLiveData<Boolean>()

    /**
     * Passed to errorMapper with each error, so whatever it subscribes is dropped on the next
     * loadResults or onCleared.
     */
    private val errorDisposables = CompositeDisposable()
    /**
     * Starts true, so clicks before the first emission count as history, and each emission
     * overwrites it from result.isSearchHistory.
     */
    private var isHistoryMode = true
    /**
     * Read by logging, preview saving and show-all, but no code in this class assigns it, so it
     * changes only through outside writes.
     */
    var query = ""
    /**
     * BehaviorSubject replays its latest value, starting with the empty string, to the search
     * stream when it subscribes.
     */
    val queryInput: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    /**
     * Seeded with 300 and replaced by the value historyBuilder emits, then handed to the request
     * as debounceTimeObservable.
     */
    private val maxItems: BehaviorSubject<Int> = BehaviorSubject.createDefault(300)

    override fun getPageData(): ViewPageData? = view

    init {
        loadResults()
        requestPage()
        setLoading(true)
        // loadResults has already subscribed to maxItems by now, so a later emission here reaches
        // the running search stream.
        historyBuilder.build()
            .subscribeSingleOnMainThread { maxItems.onNext(it) }
            .addTo(disposables)
    }

    override fun onContentItemClicked(contentItemClickedEvent: ContentItemClickedEvent)
    {
        clickEventPublisher.publish(contentItemClickedEvent)
        val contentPreview = contentItemClickedEvent.contentPreview
        val parentLink = contentPreview.contentLink.parentLink
        // True only for a Search parent link of Mixed type.
        val isMixed = parentLink is ContentLink.Search && parentLink.contentType == ContentType.Mixed
        // Example: with history shown, any click is HISTORY; otherwise a Mixed Search parent gives
        // BEST_RESULT and anything else GROUP.
        val resultType = if (isHistoryMode) {
            SearchResultType.HISTORY
        } else {
            if (isMixed) {
                SearchResultType.BEST_RESULT
            } else {
                SearchResultType.GROUP
            }
        }
        // Shifted by one before logging, so event position 0 is logged as 1.
        val position = contentItemClickedEvent.position + 1
        logSearch(contentPreview, position, resultType)

        if (query.isNotEmpty()) {
            // Only runs when a query exists; it runs on the io scheduler and ignores completion.
            previewRepository.map(contentPreview).subscribeOn(Schedulers.io()).subscribeCompletable {}.addTo(disposables)
        }

        if (isHistoryMode) {
            breadCrumb.rootSectionName = stringProvider.getString(R.string.analytics_SearchHistory)
        } else {
            val searchParentLink = contentPreview.contentLink.parentLink
            // Parent links that are not Search leave the breadcrumb section name as it was.
            if(searchParentLink is ContentLink.Search)
            {
                val breadCrumbName = when(searchParentLink.contentType)
                {
                    ContentType.Track -> {
                        stringProvider.getString(R.string.analytics_SearchTracks)
                    }
                    ContentType.Artist -> {
                        stringProvider.getString(R.string.analytics_SearchArtists)
                    }
                    ContentType.Album -> {
                        stringProvider.getString(R.string.analytics_SearchAlbums)
                    }
                    ContentType.Playlist -> {
                        stringProvider.getString(R.string.analytics_SearchPlaylists)
                    }
                    ContentType.Mixed -> {
                        stringProvider.getString(R.string.analytics_SearchBestResult)
                    }
                    else -> {""}
                }
                breadCrumb.rootSectionName = breadCrumbName
            }
        }
        // The breadcrumb is updated above before it is put into the detail request.
        contentItemUseCase
            .map(ContentItemDetailRequest(contentItemClickedEvent,breadCrumb,null))
            .subscribeCompletable()
            .addTo(disposables)
    }

    override fun onItemClicked(contextOption: ContextMenuItem) {
        // Carries the shared breadCrumb as last set by an item click or show-all.
        val event = ContextOptionClickedEvent(contextOption, breadCrumb)
        disposables.add(contextOptionUseCase.execute(event).subscribeCompletable())
    }

    private fun logSearch(contentPreview: ContentPreview, position: Int, searchResultType: SearchResultType) {
        val searchEvent = AppEvent.Search(
            contentPreview,
            query,
            position,
            searchResultType
        )
        analyticsLogger.track(searchEvent)
    }

    private fun clearSearchHistory() {
        // Failures go to HistoryClearErrorIgnorer and are dropped.
        clearHistoryUseCase.build().subscribeCompletable(onError = HistoryClearErrorIgnorer).addTo(disposables)
    }

    private fun openTalleTia(playlistType: ContentType)
    {
        // Only these four types have a show-all page; any other type yields null and the let block
        // is skipped.
        val contentShowAllType = when (playlistType) {
            ContentType.Track -> ShowAllContentType.SEARCH_TRACKS
            ContentType.Album -> ShowAllContentType.SEARCH_ALBUMS
            ContentType.Artist -> ShowAllContentType.SEARCH_ARTIST
            ContentType.Playlist -> ShowAllContentType.SEARCH_PLAYLIST
            else -> null
        }

        contentShowAllType?.let { type ->
            val page = TalleTiaParameters.ContentTalleTia(query,type)
            breadCrumb.rootSectionName = when (playlistType) {
                ContentType.Album -> stringProvider.getString(R.string.analytics_SearchAlbums)
                ContentType.Artist -> stringProvider.getString(R.string.analytics_SearchArtists)
                ContentType.Playlist -> stringProvider.getString(R.string.analytics_SearchPlaylists)
                else -> stringProvider.getString(R.string.analytics_SearchTracks)
            }
            showAllNavigator.toCompletableWithArg(NavigateToShowAllParameters(page,breadCrumb)).subscribeCompletable().addTo(disposables)
        }
    }

    override fun setPageData(view: ViewPageData?) {
        this.view = view
    }

    override fun getAnalyticsNavigationBreadCrumb(): AnalyticsNavigationBreadCrumb = breadCrumb

    override fun onCleared() {
        // clear disposes the subscriptions but keeps the composites usable.
        disposables.clear()
        searchDisposables.clear()
        errorDisposables.clear()
    }
    /**
     * Starts true and changes only through setLoading; it is separate from the isLoading LiveData
     * shown to the view.
     */
    private var loading = true

    override fun setLoading(isLoading: Boolean) {
        loading = isLoading
    }

    override fun isLoading(): Boolean {
        return loading
    }

    /**
     * Resets screen state and rebuilds the search stream; it is also the retry callback handed to
     * errorMapper.
     */
    fun loadResults() {
        noResults.value = false
        this.isLoading.value = false
        // Clearing both before subscribing drops the previous stream and any error-retry work.
        searchDisposables.clear()
        errorDisposables.clear()
        items.value = emptyList<ListItem>()

        val request = SearchPageItemsRequest(
            searchQueryObservable = queryInput,
            contentItemClicked =  ::onContentItemClicked,
            clearHistory = ::clearSearchHistory,
            analyticsNavigationBreadCrumb = breadCrumb,
            openTalleTia = ::openTalleTia,
            debounceTimeObservable = maxItems,
            itemsLimit = settingsRepository.pageSize()
        )
        searchUseCase.map(request).subscribeObservableOnMainThreadWithError(
            onNext = { result ->
                val resultItems = result.items
                noResults.value = (resultItems.isEmpty() && query.isNotEmpty())
                showEmptyState.value = (resultItems.isEmpty() && query.isEmpty())
                items.value = resultItems
                this.isHistoryMode = result.isSearchHistory
                this.isLoading.value = false },
            onError = { error ->
                items.value = emptyList()
                this.isLoading.value = true
                errorState.value = errorMapper.create(error, { this.loadResults() }, canRetry = false, disposables = errorDisposables) },
        ).addTo(searchDisposables)
    }

    companion object

}
