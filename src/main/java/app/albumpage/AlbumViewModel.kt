/*
 * Drives an album page: loadContent builds an AlbumPageRequest holding a new track pager, the
 * query relay and this model's callbacks, hands it to the album loader, and writes the result or a
 * mapped error into LiveData. setPageId starts a load only when the id changes, and retry repeats
 * the last one. Actions read the album and the pager's loaded tracks to build play, download,
 * favourite and menu requests, and each first empties the query relay. Subscriptions live in
 * disposables, loadSubscription and loadDisposables, and clearDisposables releases all three.
 */
package app.albumpage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import music.page_ui.content_click.bus.ContentItemClickedEvent
import music.page_ui.content_click.bus.ContentItemDetailRequest
import callalor.LoadMode as PagingMode
import app.calveza.ContextOptionClickedEvent
import app.calveza.ContextOptionClickedFactory
import app.calveza.QueueEventConsumer
import content.ContentClickListener
import content.contextmenu.ContentContextMenu
import contextmenu.model.ContextMenuItem
import contextmenu.model.ContextMenuType
import counter.IntegerConsumer
import app.errorstate.ErrorState
import app.errorstate.ErrorStateFactory
import app.favourites2.AddContentItemToFavouriteRequest
import app.favourites2.FavouriteToggleFlow
import app.favourites2.RemoveContentItemFromFavouriteRequest
import app.favourites2.RemoveFavouriteChecker
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.listitem.ListItem
import music.context_menu.ContextMenuClickActionProvider
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import content.navigation.NavigationStateProvider
import offline.downloads.AlbumOfflineLookupSource
import app.offlinedownload.ContentPagePlayRequest
import app.offlinedownload.ContentPagePlayUseCase
import app.offlinedownload.DownloadToggleRequest
import app.offlinedownload.DownloadToggleUseCase
import reloaderror.ReloadErrorAction as PlayablePageActions
import paging.PageProvider as TrackListPager
import app.events.ViewPageData as PageData
import reload.ReloadAction as TrackEventListener
import app.events.PageViewTracker
import app.playlist.PlayableClickUseCase
import app.playlist.PlayableContentPageItemClickedRequest
import playlist.PlaylistType
import queue.QueueAddPosition
import app.rx.ZenvaLixConfig
import rxutils.addTo
import app.scroll.LoadMoreListener
import app.rx.subscribeCompletable
import app.rx.subscribeSingle
import app.rx.subscribeObservableOnMainThreadWithError as subscribeSingleOnMainThreadWithError
import app.rx.subscribeObservableOnMainThread as subscribeValues
import app.tracking.TrackingErrorSink
import tracks.GetTracksFromPageRequest

/**
 * The PageViewTracker overrides forward to playerDelegate unchanged; the other contract methods
 * read or update the state fields below.
 */
class AlbumViewModel(
    private val albumLink: ContentLink.Album,
    query: String?,
    private val router: ZenvaLixConfig,
    private val breadCrumb: AnalyticsNavigationBreadCrumb,
    private val contextMenuLauncher: QueueEventConsumer,
    private val contextMenuUseCase: ContextOptionClickedFactory,
    private val favouriteAddUseCase: FavouriteToggleFlow,
    private val errorMapper: ErrorStateFactory,
    private val trackActionUseCase: PlayableClickUseCase,
    private val collectionPlayUseCase: ContentPagePlayUseCase,
    private val favouriteRemoveUseCase: RemoveFavouriteChecker,
    private val albumLoadUseCase: AlbumLoader,
    private val scrollerUseCase: NavigationStateProvider,
    private val albumRepository: AlbumOfflineLookupSource,
    private val playAlbumUseCase: DownloadToggleUseCase,
    private val playerDelegate: PageViewTracker,
    private val highlightConsumer: IntegerConsumer,
) : ViewModel(),
    ContextMenuClickActionProvider,
    PlayablePageActions,
    LoadMoreListener,
    ContentClickListener,
    AlbumPageContract,
    TrackEventListener,

    PageViewTracker {
    /**
     * Holds the offline lookup from init and every action subscription, and is handed to each
     * pager loadContent creates; clearDisposables clears it.
     */
    private val disposables = CompositeDisposable()
    /**
     * Given to the error mapper on a failed load and cleared at the start of every load, so
     * error-state work from an earlier attempt does not outlive it.
     */
    private val loadDisposables = CompositeDisposable()

    /**
     * Null while a load runs, the loader's items on success, and an empty list on failure.
     */
    private val tracksState = MutableLiveData<List<ListItem>?>()
    /**
     * Starts with the title carried in the link and is replaced by the loaded album's title.
     */
    private val titleData = MutableLiveData<String?>(albumLink.title)
    /**
     * Written by the offline lookup in init and by the result of reload; null until either emits.
     */
    private val favouriteState = MutableLiveData<Boolean?>()
    private val errorState = MutableLiveData<ErrorState?>()
    /**
     * True whenever an error state is set, false once loadContent clears it; exposed through
     * isOffline.
     */
    private val favouriteLive = errorState.switchMap { MutableLiveData(it != null) }
    /**
     * True when items arrive or after any earlier successful load, so a reload that resets the
     * list to null still emits true; exposed through isLoading2.
     */
    private val hasTracks = tracksState.switchMap {
        MutableLiveData<Boolean?>(it != null || loaded)
    }

    /**
     * Set on the first successful load and never reset; also answers isContentLoaded.
     */
    private var loaded: Boolean = false

    /**
     * Current time in milliseconds until a load succeeds, then the result's cacheTime; returned by
     * updatedTime.
     */
    private var lastUpdated = System.currentTimeMillis().toDouble()
    /**
     * Limits the highlight scroll to once per view model, even across reloads.
     */
    private var highlightScrolled: Boolean = false
    /**
     * The in-flight loader subscription; setPageId and clearDisposables dispose it if it is still
     * active.
     */
    private var loadSubscription: Disposable? = null

    /**
     * Null until a load succeeds and reset by each new load; while null, play, favourite, album
     * menu, reload and track-play clicks do nothing.
     */
    private var album: ContentPreview.Album? = null
    /**
     * Last id passed to setPageId; starts null so the first call always loads.
     */
    private var currentQuery: String? = null
    /**
     * Replaced on every load and shared with the loader through the request; actions read its
     * loaded items, current cursor and end flag.
     */
    private var trackListState: TrackListPager = TrackListPager(disposables)

    /**
     * Seeded from the constructor's query, or empty when that is null; sent in every request and
     * reset to an empty string by clearQuery.
     */
    private val queryRelay: BehaviorSubject<String> = BehaviorSubject.createDefault(query ?: "")

    override fun getPageData(): PageData? {
        return playerDelegate.getPageData()
    }

    override fun setPageData(pageData: PageData?) {
        playerDelegate.setPageData(pageData)
    }

    override fun isContentLoaded(): Boolean {
        return loaded
    }

    override fun getTracker(): TrackingErrorSink {
        return playerDelegate.getTracker()
    }

    override fun isLoading(): Boolean {
        return playerDelegate.isLoading()
    }

    override fun trackPageViewSuccess() {
        playerDelegate.trackPageViewSuccess()
    }

    override fun setLoading(loading: Boolean) {
        playerDelegate.setLoading(loading)
    }

    override fun getAnalyticsNavigationBreadCrumb(): AnalyticsNavigationBreadCrumb {
        return breadCrumb
    }

    /**
     * Mirrors whether this album id has an offline entry into favouriteState until disposables is
     * cleared.
     */
    init {
        albumRepository.map(
            albumLink.id
        )
            .subscribeValues {
                favouriteState.value = it.isPresent
            }
            .addTo(disposables)
    }

    /**
     * Also called after each successful load with only the album link.
     */
    override fun viewPage(link: ContentLink?, type: PlaylistType?) {
        playerDelegate.viewPage(link, type)
    }

    /**
     * Clear keeps the composites usable for later subscriptions, while the running load is
     * disposed outright.
     */
    override fun clearDisposables() {
        disposables.clear()
        loadSubscription?.run {
            if (!isDisposed) {
                dispose()
            }
        }
        loadDisposables.clear()
    }

    override fun trackPageViewError(e: Throwable) {
        playerDelegate.trackPageViewError(e)
    }

    /**
     * Resets error, items, album and pager first, so no action works on data from the previous
     * load while the new one runs.
     */
    fun loadContent(query: String?) {
        errorState.value = null
        loadDisposables.clear()
        tracksState.value = null
        album = null
        trackListState = TrackListPager(disposables)
        // Hands the loader this model's callbacks, the fresh pager and the query relay.
        val request = AlbumPageRequest(
            albumLink,
            query,
            breadCrumb,
            ::click,
            ::scrollerClicked,
            trackListState,
            ::shufflePlayContentItem,
            ::playContentItem,
            ::contextMenu,
            ::clickFavouriteAction,
            queryRelay
        )

        // Success fills the page state and reports a page view; failure leaves an empty list,
        // reports the error and builds an error state whose retry calls retry.
        loadSubscription = albumLoadUseCase.map(request)
            .subscribeSingleOnMainThreadWithError(
                {
                    tracksState.value = it.items
                    album = it.albumPreview
                    lastUpdated = it.cacheTime
                    loaded = true
                    titleData.value = it.albumPreview.contentLink.title
                    viewPage(it.albumPreview.contentLink)
                    // An index of -1 skips this; index 4 on the first load goes to
                    // highlightConsumer, and a later load with index 7 is ignored because
                    // highlightScrolled is already true.
                    if (it.highLightIndex != -1 && !highlightScrolled) {
                        highlightConsumer.accept(it.highLightIndex)
                        highlightScrolled = true
                    }
                }, {
                    // Empty rather than null, so hasTracks emits true after a failure.
                    tracksState.value = emptyList()
                    trackPageViewError(it)
                    errorState.value = errorMapper.create(it, ::retry, false, loadDisposables)
                }
            )
    }

    /**
     * setPageId("a") loads, a second "a" does nothing, and "b" disposes any running load before
     * loading "b".
     */
    override fun setPageId(query: String) {
        if (currentQuery == null || currentQuery != query) {
            loadSubscription?.takeIf {
                !it.isDisposed
            }?.dispose()
            currentQuery = query
            loadContent(query)
        }
    }

    fun clearQuery() {
        queryRelay.onNext("")
    }

    /**
     * Does nothing before the first setPageId, since there is no id to reload.
     */
    override fun retry() {
        currentQuery?.let { loadContent(it) }
    }

    /**
     * Menu clicks open a menu built from the event's own preview and need no album; other clicks
     * need a loaded album and send all loaded tracks with the pager's cursor and end flag.
     */
    private fun click(event: ContentItemClickedEvent) {
        clearQuery()
        if (ContentItemClickedEvent.isMenuClick(event)) {
            val menu = ContentContextMenu(event.contentPreview, ContextMenuType.MENU_FOR_TRACK_IN_ALBUM_PAGE)
            contextMenuLauncher.accept(menu)
        } else {

            // Every loaded item must be a ContentPreview.Track, or the cast below throws
            // ClassCastException.
            val tracks = trackListState.loadedItems().orElse(emptyList())
            this.album?.run {
                val request = PlayableContentPageItemClickedRequest(
                    event,
                    breadCrumb,
                    this,
                    tracks.map { track -> track as ContentPreview.Track },
                    trackListState.currentPage()?.cursorPointer(),
                    trackListState.endReached()
                )
                disposables.add(
                    trackActionUseCase.map(request)
                        .subscribeCompletable()
                )
            }
        }
    }

    /**
     * Opens the menu for the album itself; nothing happens until an album has loaded.
     */
    private fun contextMenu() {
        clearQuery()
        this.album?.let {
            val menu = ContentContextMenu(it, ContextMenuType.MENU_FOR_TRACK_IN_ALBUM_PAGE)
            contextMenuLauncher.accept(menu)
        }
    }

    /**
     * Runs the chosen context option with this page's breadcrumb and ignores its completion.
     */
    override fun onItemClicked(contextOption: ContextMenuItem) {
        clearQuery()
        val request = ContextOptionClickedEvent(contextOption, breadCrumb)
        disposables.add(
            contextMenuUseCase.execute(request)
                .subscribeCompletable()
        )
    }

    /**
     * True adds the album to favourites and false removes it; results are ignored, and nothing
     * happens before an album has loaded.
     */
    private fun clickFavouriteAction(favourite: Boolean) {
        clearQuery()
        album?.run {
            val disp = disposables
            if (favourite) {
                favouriteAddUseCase.map(AddContentItemToFavouriteRequest(this, breadCrumb))
                    .subscribeSingle {
                    }
                    .addTo(disp)
            } else {
                favouriteRemoveUseCase.map(RemoveContentItemFromFavouriteRequest(this, breadCrumb))
                    .subscribeSingle {
                    }
                    .addTo(disp)
            }
        }
    }

    private fun playContentItem() {
        clearQuery()
        playTracks(QueueAddPosition.Default)
    }

    /**
     * Same as playContentItem but with the shuffle queue position.
     */
    private fun shufflePlayContentItem() {
        clearQuery()
        playTracks(QueueAddPosition.Shuffle)
    }

    /**
     * Sends the album with whatever tracks the pager has loaded so far, or an empty list if none,
     * along with its cursor and end flag; nothing is sent before an album exists.
     */
    fun playTracks(queuePosition: QueueAddPosition) {
        val tracks = trackListState.loadedItems().orElse(emptyList())
        album?.let {
            val request = ContentPagePlayRequest(
                breadCrumb,
                it,
                tracks.map { track -> track as ContentPreview.Track },
                trackListState.currentPage()?.cursorPointer(),
                trackListState.endReached(),
                queuePosition
            )
            collectionPlayUseCase
                .map(request)
                .subscribeCompletable {
                }
                .addTo(disposables)
        }
    }

    /**
     * Runs only when both the album and loaded tracks exist, and writes the toggle's Boolean
     * result into favouriteState.
     */
    override fun reload() {
        clearQuery()
        album?.run {
            if (trackListState.loadedItems().isPresent) {
                val tracks = trackListState.loadedItems().get()
                val request = DownloadToggleRequest(
                    GetTracksFromPageRequest(
                        trackListState.endReached(),
                        this,
                        tracks.map { track -> track as ContentPreview.Track },
                        trackListState.currentPage()?.cursorPointer()

                    ),
                    breadCrumb
                )
                playAlbumUseCase.map(request).subscribeSingle {
                    favouriteState.value = it
                }.addTo(disposables)
            }
        }
    }

    override fun getError(): MutableLiveData<ErrorState?> {
        return errorState
    }

    override fun isOffline(): LiveData<Boolean> {
        return favouriteLive
    }

    override fun isLoading2(): LiveData<Boolean?> {
        return hasTracks
    }

    /**
     * Reaches only the current pager, since loadContent replaces it on each load.
     */
    override fun onLoadMore() {
        trackListState.load(PagingMode.Manual)
    }

    override fun getItems(): MutableLiveData<List<ListItem>?> {
        return tracksState
    }

    /**
     * Only asks the router to navigate up; highlightScrolled is left unchanged.
     */
    override fun clearHighlight() {
        router.navigateUp()
    }

    override fun isFavorite(): MutableLiveData<Boolean?> {
        return favouriteState
    }

    override fun getTitle(): MutableLiveData<String?> {
        return titleData
    }

    override fun updatedTime(): Double {
        return lastUpdated
    }

    /**
     * Requests the detail for the clicked item with no third argument; its completion is ignored.
     */
    private fun scrollerClicked(event: ContentItemClickedEvent) {
        clearQuery()
        val request = ContentItemDetailRequest(
            event,
            breadCrumb,
            null
        )
        scrollerUseCase.map(request).subscribeCompletable {
        }.addTo(disposables)
    }
}
