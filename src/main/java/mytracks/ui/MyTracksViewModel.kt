/*
 * Backs the my-tracks page. It loads page items and the track list from TracksFeature, filtered by
 * a search stream and ordered by a sort stream, and exposes the results as LiveData. The init
 * block seeds the refreshing flag, the sort order and the search-query observer before
 * subscribing, and TracksLoadedHandler and ErrorHandler write results back into the fields. Search
 * queries reach the filter stream only while searchModeLiveData is true. A back press leaves
 * search mode before it navigates up, and onCleared disposes both subscription groups and detaches
 * the forever observer.
 */
package mytracks.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.backnav.BackNavigator
import app.calveza.ContextOptionClickedEvent
import app.calveza.ContextOptionClickedFactory
import app.calveza.PlaybackEventConsumer
import app.download.DownloadStatusMapper
import app.events.PageViewTracker
import app.filter.FilterState
import app.listitem.ListItem
import app.resources.StringResolver
import app.rx.ZenvaLixConfig
import app.rx.subscribeAndForget
import app.rx.subscribeOnMainThread
import app.rx.subscribeOnMainThreadWithError
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource
import app.sync.AlbumStatusProvider
import app.data.sync.DeltaTokenType
import com.e247.telmore.R
import content.contextmenu.SortBottomSheetEvent
import content.navigation.NavigationStateProvider
import contextmenu.model.ContextMenuItem
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.contentPlayable.ContentPlayable
import music.context_menu.ContextMenuClickActionProvider
import music.settings_api.data.SettingsConstant
import mymusic.tracks.TracksFeature
import mytracks.MyTracksPageItemsRequest
import offline.downloads.OfflineFlagSource
import queue.QueueAddAction
import queue.QueueAddPosition
import queue.RenbeToQueueItem
import settings.request.SetSettingsRequest
import syncmodel.RefreshStatus
import zenvalix.ZenvaLixSettings

class MyTracksViewModel(
    val navigationState: NavigationStateProvider,
    private val contextOptionClicked: ContextOptionClickedFactory,
    private val playbackEventConsumer: PlaybackEventConsumer,
    private val radioSettings: ZenvaLixSettings,
    valueSource: SettingValueSource<SettingsConstant.FavoriteTrackSorting>,
    private val updateSink: SettingUpdateSink<SettingsConstant.FavoriteTrackSorting>,
    private val radioStationConfig: ZenvaLixConfig,
    offlineFlagSource: OfflineFlagSource,
    albumStatusProvider: AlbumStatusProvider,
    tracksFeature: TracksFeature,
    stringResolver: StringResolver,
    downloadStatusMapper: DownloadStatusMapper,
    pageViewTracker: PageViewTracker,
    private val baseNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
    @JvmField val adjustedTitle: () -> Unit
) : ViewModel(),
    ContextMenuClickActionProvider,
    BackNavigator,
    PageViewTracker by pageViewTracker {

    /**
     * Returns the breadcrumb passed at construction; TrackClickHandler attaches it to detail
     * requests.
     */
    override fun getAnalyticsNavigationBreadCrumb() = baseNavigationBreadCrumb

    /**
     * Holds subscriptions that live until onCleared, including those TrackClickHandler adds
     * through this public field.
     */
    val disposables = CompositeDisposable()
    /**
     * Current sort order. As a BehaviorSubject it replays its latest value, so the tracks request
     * and the sort sheet's selected flags both see the setting read in init.
     */
    val sortingSubject = BehaviorSubject.create<SettingsConstant.FavoriteTrackSorting>()
    /**
     * The filter stream handed to the tracks request. It starts as NoFilter, so the first load is
     * unfiltered.
     */
    private val searchMode = BehaviorSubject.createDefault<FilterState>(FilterState.NoFilter)
    @JvmField val isLoading = MutableLiveData<Boolean>()
    /**
     * Holds only the tracks subscription, kept apart from disposables; init clears it before
     * subscribing.
     */
    private val searchDisposables = CompositeDisposable()
    @JvmField val isRefreshing = MutableLiveData<Boolean>(false)
    @JvmField val sectionItems = MutableLiveData<List<ListItem>>()
    val tracks = MutableLiveData<List<ContentPreview.Track>>(emptyList())
    @JvmField val searchModeLiveData = MutableLiveData<Boolean>(false)
    /**
     * Recomputed when either tracks or isRefreshing changes, because each new track list builds a
     * fresh EmptyStateMapper over it.
     */
    val loadingTracks: LiveData<Boolean> = tracks.switchMap { tracks ->
        isRefreshing.switchMap(EmptyStateMapper(tracks, this))
    }
    /**
     * True when the track list is empty while search mode is on, recomputed when either tracks or
     * searchModeLiveData changes.
     */
    val showEmptyState: LiveData<Boolean> = tracks.switchMap { tracks ->
        searchModeLiveData.switchMap(NoTracksMapper(tracks))
    }
    /**
     * Returned by canGoBack; handleBack sets it back to false when it leaves search.
     */
    var searchActive = false
    /** The title that the page's toolbar shows. */
    val title: String = stringResolver.getString(R.string.MyMusicTracksTitle)
    @JvmField val searchQuery = MutableLiveData<String>()

    /**
     * Forwards each query as a Filtering state, but only while search mode is on; in that mode the
     * query must be non-null, or the !! throws.
     */
    private val searchQueryObserver = ObserverWrapper {
        if (searchModeLiveData.value == true) {
            searchMode.onNext(FilterState.Filtering(it!!))
        }
    }

    init {


        // Stays true until TracksLoadedHandler or ErrorHandler sets it to false.
        isRefreshing.value = true
        searchModeLiveData.value = false

        // Seeds the sort stream from the stored setting before the tracks request subscribes, so
        // the first load uses the saved order.
        sortingSubject.onNext(
            valueSource.read(SettingsConstant.MyTracksSortingOption)
        )

        // observeForever has no lifecycle owner, so onCleared must remove this observer.
        searchQuery.observeForever(searchQueryObserver)

        searchDisposables.clear()

        // The request combines click, play and shuffle callbacks with the filter and sort streams;
        // results go to TracksLoadedHandler and errors to ErrorHandler.
        tracksFeature.map(
            MyTracksPageItemsRequest(
                clickAction = TrackClickHandler(this),
                playAction = PlayContentFunction(this),
                shuffleAction = ShuffleContentFunction(this),
                filterObservable = searchMode,
                sortingObservable = sortingSubject
            )
        )
            .subscribeOnMainThreadWithError(
                onNext = TracksLoadedHandler(this),
                onError = ErrorHandler(this)
            )
            .addTo(searchDisposables)

        // Each emission from the offline flag source overwrites isLoading, which LoadingHandler
        // also writes.
        offlineFlagSource.build()
            .subscribeOnMainThread {
                isLoading.value = it
            }
            .addTo(disposables)

        // Passes a Due refresh status for the tracks delta token to the album status provider once
        // the streams are set up.
        albumStatusProvider.accept(
            RefreshStatus.Due(
                DeltaTokenType.DELTA_TOKEN_TRACKS
            )
        )
    }

    /**
     * Wraps the chosen option with this page's breadcrumb and runs the resulting action, keeping
     * its subscription in disposables until onCleared.
     */
    override fun onItemClicked(contextOption: ContextMenuItem) {
        val event = ContextOptionClickedEvent(contextOption, baseNavigationBreadCrumb)
        contextOptionClicked.execute(event)
            .subscribeAndForget()
            .addTo(disposables)
    }

    override fun goBack() {
        handleBack()
    }

    /**
     * Reports back as handled only while search is active.
     */
    override fun canGoBack(): Boolean {
        return searchActive
    }

    /**
     * Disposes both subscription groups; the observer is removed only when searchQuery still has
     * observers.
     */
    override fun onCleared() {
        disposables.clear()
        searchDisposables.clear()
        if (searchQuery.hasObservers()) {
            searchQuery.removeObserver(searchQueryObserver)
        }
    }

    /**
     * In search mode one back press turns search off, resets the filter to NoFilter and empties
     * the query; outside search mode it navigates up through radioStationConfig.
     */
    fun handleBack() {
        if (searchModeLiveData.value == true) {
            searchModeLiveData.value = false
            searchMode.onNext(FilterState.NoFilter)
            searchQuery.value = ""
            searchActive = false
        } else {
            radioStationConfig.navigateUp()
        }
    }

    /**
     * Queues the whole current track list at the given position with this page's breadcrumb, and
     * does nothing if tracks is null. PlayContentFunction passes Default and
     * ShuffleContentFunction passes Shuffle.
     */
    fun playTracks(queuePosition: QueueAddPosition) {
        tracks.value?.let { items ->
            val queueItem = RenbeToQueueItem.Item(ContentPlayable.Track(items, null))
            val request = QueueAddAction.Add(
                item = queueItem,
                position = queuePosition,
                breadcrumb = baseNavigationBreadCrumb,
                skipQueueUpdate = false
            )
            radioSettings.accept(request)
        }
    }

    companion object {
        /**
         * Emits a SortBottomSheetEvent, saves the new sort setting, then pushes it to
         * sortingSubject so the tracks request and any later sort sheet see the new order.
         */
        fun updateSortOrder(
            viewModel: MyTracksViewModel,
            sorting: SettingsConstant.FavoriteTrackSorting
        ) {
            viewModel.playbackEventConsumer.accept(SortBottomSheetEvent())
            viewModel.updateSink.write(SetSettingsRequest(SettingsConstant.MyTracksSortingOption, sorting))
            viewModel.sortingSubject.onNext(sorting)
        }
    }
}
