/*
 * Drives the my playlists page through LiveData and RxJava subjects. A MyPlaylistsPageRequest
 * built in init bundles the sort, filter and owned subjects with the page provider and the click
 * callbacks. PlaylistsUseCase maps that request to a stream of item lists, which fills items and
 * ends loading. Sorting, reload and page builder signals each push a mode into
 * sortingOptionSubject to list again, and scrolling asks the page provider for the next page.
 * Every subscription is added to one CompositeDisposable, which onCleared clears along with the
 * search observer.
 */
package app.playlist.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.backnav.BackNavigator
import app.calveza.ContextOptionClickedEvent
import app.calveza.ContextOptionClickedFactory
import app.calveza.PlaybackEventConsumer
import app.createplaylist.CreatePlaylistAction
import app.disposable.addTo
import app.events.PageViewTracker
import app.filter.FilterState
import app.layout.reload.Reloadable
import app.listitem.ListItem
import app.playlist.model.OwnedFilter
import app.playlists.mine.PageBuilder
import app.playlists.page.MyPlaylistsPageRequest
import app.resources.StringResolver
import app.rx.ZenvaLixConfig
import app.rx.subscribeAndForget
import app.rx.subscribeOnMainThreadWithError
import app.scroll.LoadMoreListener
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource
import callalor.LoadMode
import com.e247.telmore.R
import content.contextmenu.SortBottomSheetEvent
import content.navigation.NavigationStateProvider
import contextmenu.model.ContextMenuItem
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.context_menu.ContextMenuClickActionProvider
import music.my_playlists.presentation.PlaylistsUseCase
import music.page_ui.content_click.bus.ContentItemDetailRequest
import music.settings_api.data.SettingsConstant.MyPlaylistSortingOption
import paging.PageProvider
import playlist.navigation.ContentPageSource
import playlist.navigation.PlaylistLoader
import playlist.navigation.PlaylistNavigationAction
import settings.request.SetSettingsRequest

/**
 * Backs the my playlists page (MyMusicPlaylistsFragment, bound by app/di19's
 * SearchViewModelFactory): the user's playlists in the stored sort order, filtered by the open
 * search's text and paged as the list scrolls, their taps and context options, the create
 * playlist row (its sheet's name creates the playlist), and back, which first closes the search.
 */
class MyPlaylistsViewModel(
    private val contextOptionClicked: ContextOptionClickedFactory,
    private val playbackEventConsumer: PlaybackEventConsumer,
    private val updateSink: SettingUpdateSink<MyPlaylistSortingOption.Mode>,
    valueSource: SettingValueSource<MyPlaylistSortingOption.Mode>,
    private val playlistCheck: PlaylistLoader,
    createPlaylistNavigationAction: ContentPageSource,
    private val createPlaylistViewModelFactory: PlaylistNavigationAction,
    playlistsUseCase: PlaylistsUseCase,
    stringResolver: StringResolver,
    private val navigationState: NavigationStateProvider,
    pageBuilder: PageBuilder,
    private val stationConfig: ZenvaLixConfig,
    pageViewTracker: PageViewTracker,
    private val crumb: AnalyticsNavigationBreadCrumb,
    val retryNavJob: () -> Unit
) : ViewModel(), ContextMenuClickActionProvider, LoadMoreListener, BackNavigator, Reloadable, PageViewTracker by pageViewTracker {

    /**
     * Stays true until the use case first emits or fails.
     */
    @JvmField val loading = MutableLiveData(true)
    @JvmField val items = MutableLiveData<List<ListItem>>()
    @JvmField val searchOpen = MutableLiveData(false)
    @JvmField val searchText = MutableLiveData<String>()
    /**
     * Resolved once, at construction.
     */
    val title: String = stringResolver.getString(R.string.MyMusicPlaylistsTitle)

    private val disposables = CompositeDisposable()
    /**
     * The page provider shares this view model's CompositeDisposable, so its loads end in
     * onCleared.
     */
    private val pageProvider = PageProvider(disposables)
    /**
     * Starts from the stored sort mode. The subject therefore always has a value, which the !!
     * reads below rely on.
     */
    val sortingOptionSubject: BehaviorSubject<MyPlaylistSortingOption.Mode> =
        BehaviorSubject.createDefault(valueSource.read(MyPlaylistSortingOption))
    val filterSubject: BehaviorSubject<FilterState> = BehaviorSubject.createDefault(FilterState.NoFilter)
    /**
     * ANY lists all playlists. The request's two callbacks switch it to NO or YES.
     */
    private val ownedSubject = BehaviorSubject.createDefault(OwnedFilter.ANY)
    /**
     * A null text is treated as "", and each change gets a new PlaylistSearchHandler bound to this
     * view model.
     */
    private val searchObserver = Observer<String?> { PlaylistSearchHandler(this).invoke(it ?: "") }

    init {
        // The first callback turns a content click into a detail request that carries this page's
        // breadcrumb.
        val request = MyPlaylistsPageRequest(
            { event -> navigationState.execute(ContentItemDetailRequest(event, crumb, null)).subscribeAndForget().addTo(disposables) },
            createPlaylistViewModelFactory::run,
            pageProvider,
            sortingOptionSubject,
            filterSubject,
            ownedSubject,
            { ownedSubject.onNext(OwnedFilter.NO) },
            { ownedSubject.onNext(OwnedFilter.YES) },
            false,
            false
        )
        // Each emission replaces the whole list and records a page view. An error ends loading and
        // records the failed result instead.
        playlistsUseCase.map(request).subscribeOnMainThreadWithError({
            items.setValue(it.items)
            loading.setValue(false)
            trackPageView()
        }, {
            loading.setValue(false)
            trackPageViewResult(it)
        }).addTo(disposables)
        // A name given in the create playlist sheet creates the playlist; the repository's change
        // signal then loads the list again.
        createPlaylistNavigationAction.build().subscribe { action ->
            if (action is CreatePlaylistAction.NamedAction) {
                // Only completion matters here, since ignoreElement drops the created playlist's
                // value.
                playlistCheck.map(action.name).ignoreElement().subscribeAndForget().addTo(disposables)
            }
        }.addTo(disposables)
        // Each page builder signal re-emits the current mode, which lists the playlists again just
        // as reload does.
        pageBuilder.build().subscribe { sortingOptionSubject.onNext(sortingOptionSubject.value!!) }.addTo(disposables)
        // observeForever has no lifecycle owner, so the observer stays until onCleared removes it.
        searchText.observeForever(searchObserver)
    }

    /** Tracks the sort event, stores the mode and lists the playlists in it. */
    fun applySortingOption(mode: MyPlaylistSortingOption.Mode) {
        // The order is: track the sort event, store the mode, then emit it, which lists the
        // playlists again.
        playbackEventConsumer.accept(SortBottomSheetEvent())
        // The mode is stored as well as emitted, because the subject's first value is read from
        // this setting.
        updateSink.write(SetSettingsRequest(MyPlaylistSortingOption, mode))
        sortingOptionSubject.onNext(mode)
    }

    /** Lists the playlists again in the current mode (the list plugin asks after a configuration change). */
    override fun reload() {
        sortingOptionSubject.onNext(sortingOptionSubject.value!!)
    }

    override fun onLoadMore() {
        // Asks for the next page in Auto mode.
        pageProvider.load(LoadMode.Auto)
    }

    override fun onItemClicked(item: ContextMenuItem) {
        // Context option clicks carry this page's breadcrumb.
        contextOptionClicked.execute(ContextOptionClickedEvent(item, crumb)).subscribeAndForget().addTo(disposables)
    }

    /**
     * True only while the search is open, so back is handled here only in that case.
     */
    override fun canGoBack(): Boolean = searchOpen.value == true

    /** Closes the open search (its text and filter), or leaves the page when none is open. */
    override fun goBack() {
        if (searchOpen.value == true) {
            searchOpen.setValue(false)
            searchText.setValue("")
            // The filter is reset directly, in addition to clearing the text.
            filterSubject.onNext(FilterState.NoFilter)
        } else {
            // With no search open, back leaves the page by navigating up.
            stationConfig.navigateUp()
        }
    }

    override fun onCleared() {
        // clear disposes every subscription made in init and by the click handlers.
        disposables.clear()
        searchText.removeObserver(searchObserver)
    }
}
