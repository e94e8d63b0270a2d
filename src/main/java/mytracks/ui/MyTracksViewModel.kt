package mytracks.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.backpress.BackPressHandler
import app.connectivity.ConnectivityMonitor
import app.content.PlayContentUseCase
import app.contextmenu.ContextMenuListener
import contextmenu.model.ContextMenuItem
import app.tracking.AnalyticsLogger
import app.calveza.ContextOptionClickedEvent
import app.tracking.ContextOptionUseCase
import app.events.SortEvent
import app.filter.FilterState
import app.listitem.ListItem
import app.mytracks.domain.FetchMyTracksUseCase
import mytracks.MyTracksPageItemsRequest
import app.navigation.Navigator
import app.page.PageDelegate
import app.player.PlayerCommandHandler
import queue.QueueAddAction
import queue.QueueAddPosition
import queue.RenbeToQueueItem
import app.resources.ResourceProvider
import app.rx.subscribeCompletable
import app.rx.subscribeOnMainThreadWithError
import app.rx.subscribeWithError
import app.settings.SettingReader
import app.settings.SettingWriter
import app.settings.model.SettingValue
import app.sync.SyncStatusHandler
import app.sync.events.SyncEvent
import app.data.sync.DeltaTokenType
import app.toolbar.ToolbarTitleSetter
import com.e247.telmore.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.contentPlayable.ContentPlayable
import music.settings_api.data.SettingsConstant

class MyTracksViewModel(
    private val navigator: Navigator,
    override val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
    val playContentUseCase: PlayContentUseCase,
    private val contextOptionUseCase: ContextOptionUseCase,
    private val analyticsLogger: AnalyticsLogger,
    private val sortingPreference: SettingWriter<SettingsConstant.FavoriteTrackSorting>,
    private val playerCommands: PlayerCommandHandler,
    private val connectivityMonitor: ConnectivityMonitor,
    private val resources: ResourceProvider,
    private val fetchTracksUseCase: FetchMyTracksUseCase,
    private val toolbarTitleSetter: ToolbarTitleSetter,
    baseDelegate: PageDelegate,
    sortingSource: SettingReader<SettingsConstant.FavoriteTrackSorting>,
    albumStatusProvider: SyncStatusHandler,
    private val sortAction: () -> Unit
) : ViewModel(),
    ContextMenuListener,
    BackPressHandler,
    PageDelegate by baseDelegate {

    /**
     * Holds subscriptions from clicks, context options and connectivity; cleared in onCleared.
     */
    val disposables = CompositeDisposable()
    /**
     * Empty until init pushes the stored sort order; later updateSortOrder calls push each new
     * choice.
     */
    val sortingSubject = BehaviorSubject.create<SettingsConstant.FavoriteTrackSorting>()
    /**
     * Starts unfiltered; it only becomes Filtering through the searchQuery observer.
     */
    private val searchMode = BehaviorSubject.createDefault<FilterState>(FilterState.NoFilter)
    val isLoading = MutableLiveData<Boolean>()
    private val searchDisposables = CompositeDisposable()
    val isRefreshing = MutableLiveData<Boolean>(false)
    val sectionItems = MutableLiveData<List<ListItem>>()
    val tracks = MutableLiveData<List<ContentPreview.Track>>(emptyList())
    val searchModeLiveData = MutableLiveData<Boolean>(false)
    /**
     * Re-evaluated when tracks or isRefreshing changes; search mode is read inside the mapper but
     * not observed.
     */
    val loadingTracks: LiveData<Boolean> = tracks.switchMap { tracks ->
        isRefreshing.switchMap(EmptyStateMapper(tracks, this))
    }
    /**
     * True only for an empty list while search mode is on, that is, a search with no results.
     */
    val showEmptyState: LiveData<Boolean> = tracks.switchMap { tracks ->
        searchModeLiveData.switchMap(NoTracksMapper(tracks))
    }
    var searchActive = false
    val searchQuery = MutableLiveData<String>()

    init {

        toolbarTitleSetter(R.string.MyMusicTracksTitle)

        // Stays true until TracksLoadedHandler or ErrorHandler clears it.
        isRefreshing.value = true
        searchModeLiveData.value = false

        // Seeded before the fetch below subscribes, so the first load already uses the saved
        // order.
        sortingSubject.onNext(
            sortingSource(SettingsConstant.MyTracksSortingOption)
        )

        // Queries are forwarded only while search mode is on; the value must then be non-null
        // because of the !!.
        searchQuery.observeForever(
            ObserverWrapper {

                if (searchModeLiveData.value == true) {

                    searchMode.onNext(
                        FilterState.Filtering(it!!)
                    )
                }
            }
        )

        searchDisposables.clear()

        // The filter and sort subjects themselves are passed, not their current values.
        fetchTracksUseCase(
            MyTracksPageItemsRequest(
                onTrackClick = TrackClickHandler(this),
                onPlayClick = PlayContentFunction(this),
                onShuffleClick = ShuffleContentFunction(this),
                filterState = searchMode,
                sorting = sortingSubject
            )
        )
            .subscribeWithError(
                onSuccess = TracksLoadedHandler(this),
                onError = ErrorHandler(this)
            )
            .addTo(searchDisposables)

        // isLoading mirrors every value the connectivity monitor emits, on the main thread.
        connectivityMonitor.build()
            .subscribeOnMainThreadWithError {
                isLoading.value = it
            }
            .addTo(disposables)

        albumStatusProvider(
            SyncEvent.StatusUpdate(
                DeltaTokenType.DELTA_TOKEN_TRACKS
            )
        )
    }

    /**
     * The click is tagged with this screen's breadcrumb; the subscription is disposed in
     * onCleared.
     */
    override fun onItemClicked(contextOption: ContextMenuItem) {
        val event = ContextOptionClickedEvent(
            contextOption = contextOption,
            breadCrumb = analyticsNavigationBreadCrumb
        )
        contextOptionUseCase(event)
            .subscribeCompletable()
            .addTo(disposables)
    }

    override fun goBack() {
        handleBack()
    }

    /**
     * Back is consumed here only while searchActive is true; otherwise the caller handles it.
     */
    override fun canGoBack(): Boolean {
        return searchActive
    }

    /**
     * Clearing both containers stops the fetch, connectivity and click subscriptions.
     */
    override fun onCleared() {
        disposables.clear()
        searchDisposables.clear()
        if (searchQuery.hasObservers()) {
            searchQuery.removeObserver(ObserverWrapper(EmptyStringHandler))
        }
    }

    /**
     * Search mode is switched off before the query is emptied. The observer then ignores the empty
     * query instead of sending Filtering("").
     */
    fun handleBack() {
        if (searchModeLiveData.value == true) {
            searchModeLiveData.value = false
            searchMode.onNext(FilterState.NoFilter)
            searchQuery.value = ""
            searchActive = false
        } else {
            navigator.navigateUp()
        }
    }

    /**
     * Does nothing when tracks is null; an empty list still sends a request.
     */
    fun playTracks(queuePosition: QueueAddPosition) {
        tracks.value?.let { items ->
            val queueItem = RenbeToQueueItem.Item(ContentPlayable.Track(items, null))
            val request = QueueAddAction.Add(
                item = queueItem,
                position = queuePosition,
                breadcrumb = analyticsNavigationBreadCrumb,
                skipQueueUpdate = false
            )
            playerCommands(request)
        }
    }

    companion object {
        /**
         * Logs, persists the choice, then emits it, so the saved setting never lags the shown
         * order.
         */
        fun updateSortOrder(
            viewModel: MyTracksViewModel,
            sorting: SettingsConstant.FavoriteTrackSorting
        ) {
            viewModel.analyticsLogger(SortEvent())
            viewModel.sortingPreference(SettingValue(SettingsConstant.MyTracksSortingOption, sorting))
            viewModel.sortingSubject.onNext(sorting)
        }
    }
}
