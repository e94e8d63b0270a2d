/*
 * Holds the state of the downloaded-playlists page and rebuilds it whenever the sort mode, search
 * text or editing flag changes. reload() is the hub. It cancels every earlier subscription, then
 * asks playlistRepository for items and playlists for the current settings. It also watches
 * playlistQuery and leaves the page when that list turns empty, and it watches sortModeSubject,
 * whose new values trigger another reload. The init block ties search and editing changes to
 * reload(). goBack() leaves editing mode first and only navigates up when not editing.
 */
package app.downloads.nav


import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import app.rx.ZenvaLixConfig
import app.backnav.BackNavigator
import app.calveza.ContextOptionClickedEvent
import app.calveza.ContextOptionClickedFactory
import app.calveza.PlaybackEventConsumer
import app.calveza.QueueEventConsumer
import music.page_ui.content_click.bus.ContentItemClickedEvent
import app.contentnavigation.NavigateToContentPageUseCase
import app.disposable.addTo
import app.events.PageViewTracker
import app.events.ViewPageData
import app.filter.FilterState
import playlist.PlaylistType
import app.listitem.ListItem
import app.logging.ErrorLogger
import app.playlists.PlaylistsRequest
import app.resources.StringResolver
import app.rx.subscribeOnMainThread as subscribeOnNext
import app.rx.subscribeCompletable as subscribeSafely
import app.tracking.TrackingErrorSink
import com.e247.telmore.R
import content.contextmenu.SortBottomSheetEvent
import contextmenu.model.ContextMenuItem
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.context_menu.ContextMenuClickActionProvider
import music.settings_api.data.SettingsConstant
import offline.downloads.PlaylistsSource
import playlists.DownloadedPlaylistsUseCase
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.operators.observable.i0_2
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide

class MyPlaylistsViewModel(
    @JvmField val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
    private val playlistRepository: DownloadedPlaylistsUseCase,
    private val playlistQuery: PlaylistsSource,
    private val contextMenuUseCase: ContextOptionClickedFactory,
    private val sortEventBus: PlaybackEventConsumer,
    val menuEventBus: QueueEventConsumer,
    private val resources: StringResolver,
    val navigator: NavigateToContentPageUseCase,
    @JvmField val pageRefresher: ZenvaLixConfig,
    @JvmField val sortAction: () -> Unit,
    private val delegate: PageViewTracker
) : ViewModel(), ContextMenuClickActionProvider, BackNavigator, PageViewTracker {

    /**
     * Reported by canGoBack(); goBack() resets it to false when leaving editing mode.
     */
    @JvmField var selectionActive: Boolean = false

    private val disposables = CompositeDisposable()
    @JvmField val isEditing = MutableLiveData(false)
    @JvmField val searchQuery = MutableLiveData<String>()
    /**
     * Last sort mode seen from sortModeSubject; reload() falls back to it if the subject holds no
     * value.
     */
    private var lastSortMode: SettingsConstant.MyPlaylistSortingOption.Mode =
        SettingsConstant.MyPlaylistSortingOption.Mode.LAST_UPDATED
    internal val sortModeSubject: BehaviorSubject<SettingsConstant.MyPlaylistSortingOption.Mode> =
        BehaviorSubject.createDefault(lastSortMode)

    @JvmField val contentItems = MutableLiveData<List<ListItem>>()
    private val playlists =
        MutableLiveData<List<ContentPreview.MyPlaylist>>()

    /**
     * Resolved once, when the view model is built.
     */
    @JvmField val title: MutableLiveData<String> =
        MutableLiveData(resources.getString(R.string.Playlists))

    @JvmField val menuStateSubject: BehaviorSubject<FilterState> =
        BehaviorSubject.createDefault(FilterState.NoFilter)

    /**
     * Each new playlists value rebuilds the inner mapping over isEditing, so the result is true
     * only for an empty list while editing: an empty list with isEditing false gives false, and
     * with true gives true.
     */
    @JvmField val showEmptyState: LiveData<Boolean> =
        playlists.switchMap { playlists ->
            isEditing.switchMap(PlaylistVisibilityMapper(playlists))
        }

    override fun getPageData(): ViewPageData? = delegate.getPageData()

    override fun onItemClicked(contextOption: ContextMenuItem) {
        val requestParams = ContextOptionClickedEvent(contextOption, analyticsNavigationBreadCrumb)
        contextMenuUseCase.execute(requestParams).subscribeSafely().addTo(disposables)
    }

    override fun getTracker(): TrackingErrorSink = delegate.getTracker()

    override fun setPageData(pageData: ViewPageData?) {
        delegate.setPageData(pageData)
    }

    override fun canGoBack(): Boolean = selectionActive

    /**
     * This block must stay below the property initializers, because reload() reads disposables,
     * sortModeSubject and the LiveData fields. isEditing already holds false, so registering its
     * observer calls reload() once at once. The explicit call then clears that work and runs it
     * again.
     */
    init {
        // Reload whenever the search text or the editing state changes.
        searchQuery.observeForever(ObserverWrapper { reload() })
        isEditing.observeForever(ObserverWrapper { reload() })
        reload()
    }

    override fun trackPageViewSuccess() {
        delegate.trackPageViewSuccess()
    }

    override fun getAnalyticsNavigationBreadCrumb(): AnalyticsNavigationBreadCrumb = analyticsNavigationBreadCrumb

    override fun onCleared() {
        // This also cancels any context-menu actions started by onItemClicked, since they share
        // this container.
        disposables.clear()

        // Removal depends on ObserverWrapper.equals, which compares the wrapped functions.
        with(searchQuery) { if (hasObservers()) removeObserver(ObserverWrapper(NoOpStringFunction.instance)) }
        with(isEditing) { if (hasObservers()) removeObserver(ObserverWrapper(NoOpBooleanFunction.instance)) }
    }

    fun reload() {
        // This cancels the previous playlist, empty-list and sort-mode subscriptions; without it,
        // each reload would stack another set of them.
        disposables.clear()

        val contentClickListener: (ContentItemClickedEvent) -> Unit = ClickedItemAdapter(this)

        // BehaviorSubject.createDefault gives the subject a value from the start; if it is ever
        // empty, the error is reported and lastSortMode is used.
        val selectedSortMode: SettingsConstant.MyPlaylistSortingOption.Mode =
            sortModeSubject.value
                ?: ErrorLogger.reportAndReturn(NullPointerException("No value in selectedSortMenu"), lastSortMode)

        val searchText: String = searchQuery.value ?: ""
        val request = PlaylistsRequest(contentClickListener, selectedSortMode, searchText, isEditing.value ?: false)

        playlistRepository.map(request)
            .subscribeOnNext { playlistResponse ->
                contentItems.setValue(playlistResponse.items)
                // Setting playlists also refreshes showEmptyState through its switchMap.
                playlists.setValue(playlistResponse.playlists)

                // Each delivered response reports a page view through the delegate.
                viewPage()
            }
            .addTo(disposables)

        // Leave the page once no playlists are left.
        with(playlistQuery.build()) {
            // Only empty lists pass the filter, and each one navigates up.
            ObservableFilter(this, EmptyListPredicate.instance).subscribeOnNext {
                pageRefresher.navigateUp()
            }.addTo(disposables)
        }

        with(ObservableHide(sortModeSubject)) {
            // Each value delivered here stores the mode and calls reload(), which disposes this
            // subscription and subscribes anew.
            i0_2(this)
                .subscribeOnNext {
                    lastSortMode = it
                    reload()
                }
                .addTo(disposables)
        }
    }

    override fun setLoading(isLoading: Boolean) {
        delegate.setLoading(isLoading)
    }

    override fun isLoading(): Boolean = delegate.isLoading()

    override fun trackPageViewError(throwable: Throwable) {
        delegate.trackPageViewError(throwable)
    }

    override fun viewPage(link: ContentLink?, playlistType: PlaylistType?) {
        delegate.viewPage(link, playlistType)
    }

    override fun goBack() {
        // A null editing value takes the navigate-up branch, like false.
        when (isEditing.value) {
            true -> {
                // Setting isEditing and then searchQuery each notify their observers, so leaving
                // editing mode calls reload() twice.
                isEditing.setValue(false)
                menuStateSubject.onNext(FilterState.NoFilter)
                searchQuery.setValue("")
                selectionActive = false
            }

            else -> pageRefresher.navigateUp()
        }
    }

    companion object {
        /**
         * Emits a sort event on the view model's bus, then pushes the mode to sortModeSubject,
         * whose subscription in reload() stores it and reloads.
         */
        fun applySortMode(viewModel: MyPlaylistsViewModel, mode: SettingsConstant.MyPlaylistSortingOption.Mode) {
            val sortEvent = SortBottomSheetEvent()

            viewModel.sortEventBus.accept(sortEvent)
            viewModel.sortModeSubject.onNext(mode)
        }
    }
}
