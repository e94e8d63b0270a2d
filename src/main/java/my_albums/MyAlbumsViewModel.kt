/*
 * Holds the My Albums screen state and drives its loading, search, sorting and navigation. On
 * creation it marks an albums refresh as due, seeds the sort subject from the saved setting and
 * subscribes to the favourites use case with a request carrying the sort and search subjects.
 * Results and errors return through LoadResultHandler and ErrorHandler, which write the LiveData
 * fields and the loading flag. The two empty-state LiveData are derived from those fields by
 * switchMap through the visibility mappers. Back navigation first closes an open search and only
 * then navigates up.
 */
package my_albums


import app.filter.FilterState
import app.myalbums.MyAlbumsPageRequest
import app.sync.AlbumStatusProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.rx.ZenvaLixConfig
import app.backnav.BackNavigator
import com.e247.telmore.R
import app.contentitem.click.ContentItemClickListener
import music.page_ui.content_click.bus.ContentItemClickedEvent
import music.page_ui.content_click.bus.ContentItemDetailRequest
import music.context_menu.ContextMenuClickActionProvider
import contextmenu.model.ContextMenuItem
import app.calveza.ContextOptionClickedEvent
import app.calveza.ContextOptionClickedFactory
import app.calveza.PlaybackEventConsumer
import syncmodel.RefreshStatus
import app.data.sync.DeltaTokenType
import favourites3.FavouriteAlbumsUseCase
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.listitem.ListItem
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentPreview
import music.settings_api.data.SettingsConstant
import content.navigation.NavigationStateProvider
import app.events.PageViewTracker
import app.rx.subscribeAndForget
import app.rx.subscribeOnMainThreadWithError as subscribeSafely
import settings.request.SetSettingsRequest
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource
import content.contextmenu.SortBottomSheetEvent
import app.resources.StringResolver

/**
 * PageViewTracker members are delegated to the injected delegate.
 */
class MyAlbumsViewModel(
    private val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
    private val contextOptionHandler: ContextOptionClickedFactory,
    private val contentItemClickHandler: NavigationStateProvider,
    private val eventTracker: PlaybackEventConsumer,
    private val sortingModeWriter: SettingUpdateSink<SettingsConstant.MyAlbumSortingOption.Mode>,
    private val albumsRepository: FavouriteAlbumsUseCase,
    private val sortingModeReader: SettingValueSource<SettingsConstant.MyAlbumSortingOption.Mode>,
    private val stringProvider: StringResolver,
    private val zenvaLixConfig: ZenvaLixConfig,
    private val delegate: PageViewTracker,
    statusProvider: AlbumStatusProvider,
    @JvmField val sortAction: () -> Unit
) : ViewModel(), ContextMenuClickActionProvider, ContentItemClickListener, BackNavigator, PageViewTracker by delegate {

    /**
     * Starts false and is set true in init before the subscription, so a result's reset to false
     * lands afterwards.
     */
    @JvmField val isLoading = MutableLiveData(false)
    /**
     * Has no initial value, so albumsEmptyState emits nothing until the first result is set.
     */
    @JvmField val albums = MutableLiveData<List<ListItem>>()
    val favouriteAlbums = MutableLiveData<List<ContentPreview.FavouriteAlbum>>()

    /**
     * Each new favourites list rebuilds the inner switchMap on isLoading; isSearchActive is read
     * only when that is evaluated, so toggling search alone does not recompute this value.
     */
    val favouritesEmptyState = favouriteAlbums.switchMap {
        isLoading.switchMap(FavouritesVisibilityMapper(it, this))
    }

    val disposables = CompositeDisposable()
    /**
     * A BehaviorSubject, so its current mode is readable through value, as SortSheetOpener does.
     */
    val sortingModeSubject = BehaviorSubject.create<SettingsConstant.MyAlbumSortingOption.Mode>()
    private val searchSubject = BehaviorSubject.createDefault<FilterState>(FilterState.NoFilter)

    /**
     * Property initializers run in order, so isLoading already holds false here and search starts
     * closed.
     */
    @JvmField val isSearchActive = MutableLiveData(isLoading.value)

    @JvmField val searchText = MutableLiveData<String>()
    val title: String = stringProvider.getString(R.string.MyMusicAlbumsTitle)

    /**
     * Recomputed whenever albums or isSearchActive changes, e.g. an empty list with search open
     * gives true.
     */
    val albumsEmptyState = albums.switchMap {
        isSearchActive.switchMap(AlbumsVisibilityMapper(it))
    }

    /**
     * Exposed read-only through isLoadingMore and reset to false when a search is closed.
     */
    private var loadingMore: Boolean = false
        get() = field

    // Typed text only filters the list while the search is open
    private val searchTextObserver = Observer<String?> { text ->
        if (isSearchActive.value == true) {
            // A null text set while the search is open throws here.
            searchSubject.onNext(FilterState.Filtering(text!!))
        }
    }

    /**
     * The sort subject is seeded before the request is built, so it already holds a mode when the
     * use case receives it.
     */
    init {
        // Marks the albums delta token as due for a refresh.
        statusProvider.accept(RefreshStatus.Due(DeltaTokenType.DELTA_TOKEN_ALBUMS))
        sortingModeSubject.onNext(sortingModeReader.read(SettingsConstant.MyAlbumSortingOption))
        isLoading.setValue(true)
        // The subscription joins disposables and is cleared in onCleared.
        albumsRepository.map(MyAlbumsPageRequest(ClickForwarder(this), sortingModeSubject, searchSubject))
            .subscribeSafely(LoadResultHandler(this), ErrorHandler(this))
            .addTo(disposables)

        // observeForever has no lifecycle owner, so onCleared must remove this observer.
        searchText.observeForever(searchTextObserver)
    }

    private fun setLoadingMore(b: Boolean) {
        loadingMore = b
    }

    /** A failed load (ErrorHandler) ends the loading state and is tracked as the page view's error. */
    fun onError(error: Throwable) {
        isLoading.setValue(false)
        trackPageViewResult(error)
    }

    /**
     * Back is handled here only while a search is open.
     */
    override fun canGoBack(): Boolean = isSearchActive.value == true

    override fun goBack() {
        val searchActive = isSearchActive
        if (searchActive.value == true) {
            // The flag is cleared before the text, so the observer ignores the empty string and
            // NoFilter is pushed explicitly next.
            searchActive.setValue(false)
            searchText.setValue("")
            searchSubject.onNext(FilterState.NoFilter)
            setLoadingMore(false)
        } else {
            // With no open search, back navigates up.
            zenvaLixConfig.navigateUp()
        }
    }

    override fun onContentItemClicked(contentItemClickedEvent: ContentItemClickedEvent) {
        // Wraps the click with this page's breadcrumb; the subscription is tied to disposables.
        val wrapped = ContentItemDetailRequest(contentItemClickedEvent, analyticsNavigationBreadCrumb, null)
        contentItemClickHandler.execute(wrapped).subscribeAndForget().addTo(disposables)
    }

    override fun onItemClicked(contextOption: ContextMenuItem) {
        // Context menu options are wrapped the same way with the breadcrumb.
        val wrapped = ContextOptionClickedEvent(contextOption, analyticsNavigationBreadCrumb)
        contextOptionHandler.execute(wrapped).subscribeAndForget().addTo(disposables)
    }

    override fun onCleared() {
        // Clearing disposes every pending load and click subscription.
        disposables.clear()
        val currentLiveData: LiveData<String> = searchText
        if (currentLiveData.hasObservers()) {
            currentLiveData.removeObserver(searchTextObserver)
        }
    }

    fun breadCrumb(): AnalyticsNavigationBreadCrumb {
        return analyticsNavigationBreadCrumb
    }

    val isLoadingMore: Boolean
        get() = loadingMore

    companion object {
        /**
         * Reports the sort event, persists the chosen mode, then emits it on the sort subject so
         * its current value matches the saved setting.
         */
        fun applySortingMode(viewModel: MyAlbumsViewModel, newMode: SettingsConstant.MyAlbumSortingOption.Mode) {
            val playback = SortBottomSheetEvent()
            viewModel.eventTracker.accept(playback)
            val request = SetSettingsRequest(SettingsConstant.MyAlbumSortingOption, newMode)
            viewModel.sortingModeWriter.write(request)
            viewModel.sortingModeSubject.onNext(newMode)
        }
    }

    /**
     * A string consumer that discards its input.
     */
    object IgnoreStringAction : (String?) -> Unit {
        override fun invoke(text: String?) {
            // No-op
        }
    }
}
