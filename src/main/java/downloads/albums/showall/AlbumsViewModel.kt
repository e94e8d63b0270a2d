/*
 * Drives the downloaded-albums list: reload() asks albumsUseCase for a page built from the current
 * sort mode, search text and filter flag, and publishes the result to albums and favouriteAlbums,
 * from which showEmptyState follows. Changes to isFilterVisible, searchQuery and later sortMode
 * values each rerun reload(). Loads, the sort watcher and context-option actions share one
 * disposables container, which every reload clears.
 */
package downloads.albums.showall

import album.downloads.AllDownloadedAlbumsPageRequest
import album.downloads.DownloadAlbumsPageItemsResult
import album.downloads.domain.AlbumsUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.backnav.BackNavigator
import app.calveza.ContextOptionClickedEvent
import app.calveza.ContextOptionClickedFactory
import app.calveza.PlaybackEventConsumer
import app.calveza.QueueEventConsumer
import app.contentnavigation.NavigateToContentPageUseCase
import contextmenu.model.ContextMenuItem
import app.events.PageViewTracker
import app.filter.FilterState
import app.listitem.ListItem
import app.rx.ZenvaLixConfig
import app.rx.subscribeObservableOnMainThread
import app.rx.subscribeObservableWithError
import app.strings.StringResolver
import com.e247.telmore.R
import content.contextmenu.ContentContextMenu
import content.contextmenu.SortBottomSheetEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentPreview
import music.content_ui.navigation.NavigateToContentPageRequest
import music.context_menu.ContextMenuClickActionProvider
import music.settings_api.data.SettingsConstant
import music.page_ui.content_click.bus.ContentItemClickedEvent

class AlbumsViewModel(
    private val breadCrumb: AnalyticsNavigationBreadCrumb,
    private val albumsUseCase: AlbumsUseCase,
    private val contextOptionsUseCase: ContextOptionClickedFactory,
    private val eventBus: PlaybackEventConsumer,
    private val contentEventBus: QueueEventConsumer,
    private val stringProvider: StringResolver,
    private val navigator: NavigateToContentPageUseCase,
    private val refresher: ZenvaLixConfig,
    val sortAction: () -> Unit,
    private val delegate: PageViewTracker,
) : ViewModel(),
    ContextMenuClickActionProvider,
    BackNavigator,
    PageViewTracker by delegate {
    /**
     * Only canGoBack reads it; goBack sets it false when closing the filter.
     */
    var isEditing = false

    private val disposables = CompositeDisposable()

    val isFilterVisible = MutableLiveData(false)
    val searchQuery = MutableLiveData<String>()
    private val resetSignal: BehaviorSubject<FilterState> = BehaviorSubject.createDefault(FilterState.NoFilter)


    /**
     * Replays its current mode to each new subscriber, so the watcher in reload() skips one item.
     */
    val sortMode =
        BehaviorSubject.createDefault(SettingsConstant.MyAlbumSortingOption.Mode.LAST_ADDED)

    val albums: MutableLiveData<List<ListItem>> = MutableLiveData()
    val favouriteAlbums: MutableLiveData<List<ContentPreview.FavouriteAlbum>> = MutableLiveData()

    val title: LiveData<String> =
        MutableLiveData(stringProvider.getString(R.string.Albums))

    /**
     * True only when the latest favourites list is empty and the filter is visible; an empty list
     * with the filter hidden gives false.
     */
    val showEmptyState: LiveData<Boolean> =
        favouriteAlbums.switchMap { list: List<ContentPreview.FavouriteAlbum> ->
            val returnValue =
                isFilterVisible.switchMap { visible ->
                    MutableLiveData(list.isEmpty() && visible == true)
                }
            returnValue
        }

    private val filterVisibleObserver = Observer<Boolean> { _ ->
        reload()
    }

    private val searchQueryObserver = Observer<String> { _ ->
        reload()
    }

    init {
        // observeForever delivers the current false at once, so reload() already runs here; the
        // call below runs it again, and its clear() drops that first load.
        isFilterVisible.observeForever(filterVisibleObserver)

        searchQuery.observeForever(searchQueryObserver)

        reload()
    }

    /**
     * This action shares the container that reload() clears, so any reload disposes it if it is
     * still running.
     */
    override fun onItemClicked(contextOption: ContextMenuItem) {
        val clickEvent = ContextOptionClickedEvent(contextOption, breadCrumb)

        this.contextOptionsUseCase.execute(clickEvent)
            .subscribeObservableWithError()
            .addTo(disposables)
    }

    override fun getAnalyticsNavigationBreadCrumb(): AnalyticsNavigationBreadCrumb {
        return breadCrumb
    }

    /**
     * A new mode reaches the watcher set up in reload(), which reloads with it.
     */
    fun applySortMode(item: SettingsConstant.MyAlbumSortingOption.Mode) {
        eventBus.accept(SortBottomSheetEvent())
        sortMode.onNext(item)
    }

    override fun canGoBack(): Boolean {
        return isEditing
    }

    /**
     * Hiding the filter and clearing searchQuery each fire an observer, so closing the filter
     * reloads twice, the second replacing the first; these LiveData writes must run on the main
     * thread.
     */
    override fun goBack() {
        if (isFilterVisible.value == true) {
            isFilterVisible.value = false
            resetSignal.onNext(FilterState.NoFilter)
            searchQuery.value = ""
            isEditing = false
        } else {
            this.refresher.navigateUp()
        }
    }

    /**
     * Observers added with observeForever are never removed automatically, so they are removed
     * here to stop reloads after clearing.
     */
    override fun onCleared() {
        disposables.clear()
        if (searchQuery.hasObservers()) {
            searchQuery.removeObserver(searchQueryObserver)
        }
        if (isFilterVisible.hasObservers()) {
            isFilterVisible.removeObserver(filterVisibleObserver)
        }
    }

    /**
     * Each call replaces earlier work: clear() disposes the previous load, sort watcher and any
     * pending context action before a fresh load and watcher are added; missing values fall back
     * to the default sort mode, empty text and no filtering.
     */
    internal fun reload() {
        with(disposables) {
            clear()

            add(
                albumsUseCase.execute(
                    AllDownloadedAlbumsPageRequest(
                        clickAction = ::clickedItem, sorting = this@AlbumsViewModel.sortMode.value
                            ?: SettingsConstant.MyAlbumSortingOption.defaultValue,
                        searchText = searchQuery.value ?: "",
                        isFiltering = isFilterVisible.value ?: false
                    )
                )
                    .subscribeObservableOnMainThread { pageItems: DownloadAlbumsPageItemsResult ->
                        albums.value = pageItems.items
                        favouriteAlbums.value = pageItems.albums
                        trackPageViewResult()
                    }
            )

            // Reload whenever the selected sort mode changes: its current mode, which the subject replays, is the
            // one just loaded (reloading for it too reloaded without end, dropping each load before it came)
            add(
                sortMode.hide().skip(1).distinctUntilChanged().subscribeObservableOnMainThread {
                    // Trace: the watcher subscribed at LAST_ADDED skips that replay;
                    // applySortMode(ARTIST) passes and calls reload(), whose clear() ends this
                    // chain and whose new chain skips the replayed ARTIST.
                    reload()
                }
            )
        }
    }

    /**
     * Given to the use case as each item's click action; event types other than the three checked
     * do nothing.
     */
    private fun clickedItem(event: ContentItemClickedEvent) {
        val contentPreview = event.contentPreview
        val operationalMode = event.eventType
        if (operationalMode == ContentItemClickedEvent.EventType.Click) {
            navigator.map(
                NavigateToContentPageRequest(
                    contentLink = contentPreview.contentLink,
                    analyticsNavigationBreadCrumb = breadCrumb
                )
            ).subscribeObservableWithError()
        }
        if (operationalMode == ContentItemClickedEvent.EventType.LongClick ||
            operationalMode == ContentItemClickedEvent.EventType.ContextMenu
        ) {
            contentEventBus.accept(ContentContextMenu(contentPreview))
        }
    }
}
