/*
 * Drives the downloaded-album page. On creation it shows the link's title and starts loadAlbum,
 * which fills the item, favourite and error LiveData that the page reads through the
 * AlbumPageContract getters. Clicks in the loaded list come back through action lambdas built in
 * loadAlbum and become play-queue additions, context-menu events or favourite requests. Rx
 * subscriptions are held in two composites, which are cleared on each load and in onCleared. A
 * separate subscription closes the page when the album's offline lookup comes back empty.
 */
package album.page


import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.i0_2 as Transformations
import androidx.lifecycle.ViewModel
import app.albumpage.AlbumPageContract
import app.calveza.ContextOptionClickedEvent
import app.calveza.ContextOptionClickedFactory
import app.calveza.QueueEventConsumer
import app.downloads.album.DownloadedAlbumPageRequest
import app.downloads.album.DownloadedAlbumPageResult
import app.errorstate.ErrorState
import app.errorstate.ErrorStateFactory
import app.events.PageViewTracker
import app.favourites2.AddContentItemToFavouriteRequest
import app.favourites2.FavouriteToggleFlow
import app.favourites2.RemoveContentItemFromFavouriteRequest
import app.favourites2.RemoveFavouriteChecker
import app.listitem.ListItem
import app.listitem.PlayableContentFromPage
import app.offlinedownload.DownloadToggleRequest
import app.offlinedownload.DownloadToggleUseCase
import app.playback2.PendingResult
import app.rx.subscribeIgnoringErrors
import app.rx.subscribeObservableOnMainThread
import app.rx.subscribeObservableOnMainThreadWithError
import app.rx.subscribeSingleOnMainThread
import breadcrumb.BreadCrumbProvider
import contextmenu.model.ContextMenuItem
import content.contextmenu.ContentContextMenu
import downloads.ui.offline.AlbumPageUseCase
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.s_2
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.context_menu.ContextMenuClickActionProvider
import music.page_ui.content_click.bus.ContentItemClickedEvent
import navigation.ArtistRadioConfig
import offline.downloads.AlbumOfflineLookupSource
import offline.downloads.TrackOfflineChecker
import zenvalix.ZenvaLixSettings
import queue.QueueAddAction
import queue.QueueAddPosition
import tracks.GetTracksFromPageRequest
import j9.MiscUtils
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable

class DownloadedAlbumViewModel(
    private val albumLink: ContentLink.Album,
    private val navigator: ArtistRadioConfig,
    private val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
    private val eventBus: QueueEventConsumer,
    private val addFavourite: RemoveFavouriteChecker,
    private val errorHandler: ErrorStateFactory,
    private val removeFavourite: FavouriteToggleFlow,
    private val albumLoader: AlbumPageUseCase,
    private val favouriteStatus: TrackOfflineChecker,
    private val downloadUseCase: DownloadToggleUseCase,
    private val playQueue: ZenvaLixSettings,
    private val contextOptionsSource: ContextOptionClickedFactory,
    private val connectivity: AlbumOfflineLookupSource,
    private val delegate: PageViewTracker,
) : ViewModel(), PageViewTracker by delegate, BreadCrumbProvider, ContextMenuClickActionProvider,
    AlbumPageContract {
    /**
     * Supplies the content and index for track, shuffle and play clicks; while it is null, those
     * actions do nothing.
     */
    internal var currentItem: PlayableContentFromPage? = null
    /**
     * Holds the load, favourite, reload and context-option subscriptions; loadAlbum clears it
     * first, so a refresh also cancels any of them that are still pending.
     */
    private val albumSubscriptions = CompositeDisposable()
    /**
     * Receives the subscriptions handed to the error state, so they last until the next load or
     * onCleared.
     */
    private val errorSubscriptions = CompositeDisposable()
    private val title = MutableLiveData<String>()
    private val items = MutableLiveData<List<ListItem>?>()
    private val isFavorite = MutableLiveData<Boolean?>()
    private val error = MutableLiveData<ErrorState?>()
    /**
     * True whenever an error state is set, and false again once loadAlbum resets error to null.
     */
    private val isOffline = Transformations.b(error) { MutableLiveData(it != null) }
    /**
     * True once items is non-null or a load has succeeded. On the first load, items is null and
     * hasLoaded is false, giving false; onNext or onError then sets a list, giving true; a later
     * refresh sets items to null, but hasLoaded keeps the value true.
     */
    private val isLoading = Transformations.b(items) { MutableLiveData<Boolean?>(it != null || hasLoaded) }
    override fun getItems() = items
    override fun isFavorite() = isFavorite
    override fun getError() = error
    override fun isOffline() = isOffline
    override fun isLoading2() = isLoading

    override fun getAnalyticsNavigationBreadCrumb() = analyticsNavigationBreadCrumb

    override fun getTitle(): MutableLiveData<String> = title

    /**
     * Runs the chosen option with this page's breadcrumb and drops any errors; because the
     * subscription joins albumSubscriptions, a reload cancels it.
     */
    override fun onItemClicked(contextOption: ContextMenuItem) {
        val observable =
            contextOptionsSource.execute(ContextOptionClickedEvent(contextOption, analyticsNavigationBreadCrumb))
        albumSubscriptions.add(subscribeIgnoringErrors(observable,
            {
            }))
    }

    /**
     * These fields must stay above the init block: Kotlin runs initializers in declaration order,
     * so an initializer placed below it would overwrite what loadAlbum's callbacks set.
     */
    private var hasLoaded = false
    /**
     * Set only by a successful load; the context-menu, favourite and reload actions do nothing
     * while it is null.
     */
    private var loadedAlbum: ContentPreview.Album? = null


    init {
        title.setValue(albumLink.title)
        loadAlbum()
    }

    // Leaves the page once the album is no longer available offline.
    private val titleSubscription: Disposable = subscribeObservableOnMainThread(connectivity.map(albumLink.id)) {
        if (!it.isPresent) {
            navigator.close()
        }
    }

    override fun onCleared() {
        albumSubscriptions.clear()
        errorSubscriptions.clear()
        titleSubscription.dispose()
    }

    /**
     * Starts a fresh load. It drops earlier subscriptions, queries the favourite status, resets
     * error, items and loadedAlbum, then subscribes to the album use case with a request that
     * carries this page's click handlers. It must run on the main thread because it writes
     * LiveData with setValue.
     */
    private fun loadAlbum() {
        albumSubscriptions.clear()
        val albumId = albumLink.id
        subscribeSingleOnMainThread(favouriteStatus.map(albumId)) {
            isFavorite.setValue(it)
        }.also {
            MiscUtils.addDisposable(it, albumSubscriptions)
        }

        // Clearing the error first sets isOffline back to false while the new load runs.
        error.setValue(null)

        errorSubscriptions.clear()
        items.setValue(null)
        loadedAlbum = null
        // Each loader result is mapped through a SingleFromCallable over PendingResult. onNext
        // publishes the items and album preview, marks the page loaded and records the page view.
        // onError records the failure, sets an empty list so that isLoading becomes true, and
        // publishes an error state whose retry action calls loadAlbum again.
        MiscUtils.addDisposable(subscribeObservableOnMainThreadWithError(
            s_2(albumLoader.map(
                DownloadedAlbumPageRequest(
                trackClickAction = { e: ContentItemClickedEvent ->
                    if (e.eventType == ContentItemClickedEvent.EventType.Click) {
                        // A plain click queues the playable content at the index mapped from the
                        // clicked position; if currentItem or the mapped index is null, nothing is
                        // queued.
                        this.currentItem?.playableContent?.let { contentLink ->
                            currentItem?.mapIndex(e.position)?.let { index: Int ->
                                playQueue.accept(
                                    QueueAddAction.Add(
                                        contentLink,
                                        QueueAddPosition.Index(index),
                                        analyticsNavigationBreadCrumb,
                                        false
                                    )
                                )
                            }
                        }
                    }
                    if (e.eventType == ContentItemClickedEvent.EventType.LongClick || e.eventType == ContentItemClickedEvent.EventType.ContextMenu) {
                        // Long clicks and context-menu clicks open the menu for the clicked item;
                        // any other event type matches neither check and does nothing.
                        eventBus.accept(ContentContextMenu(e.contentPreview))
                    }
                },
                shuffleAction = {
                    currentItem?.playableContent?.let {
                        // Shuffle and play both enqueue the whole playable content and differ only
                        // in the queue position.
                        playQueue.accept(
                            QueueAddAction.Add(
                                it,
                                QueueAddPosition.Shuffle,
                                analyticsNavigationBreadCrumb,
                                false
                            )
                        )
                    }
                },
                playAction = {
                    currentItem?.playableContent?.let {
                        playQueue.accept(
                            QueueAddAction.Add(
                                it,
                                QueueAddPosition.Default,
                                analyticsNavigationBreadCrumb,
                                false
                            )
                        )
                    }
                },
                contextMenuClickedAction = {
                    loadedAlbum?.also { album: ContentPreview.Album ->
                        eventBus.accept(
                            ContentContextMenu(album)
                        )
                    }
                },
                favoriteClickAction = {
                    loadedAlbum?.also { album: ContentPreview.Album ->
                        if (it) {
                            // A true flag sends a RemoveContentItemFromFavouriteRequest through
                            // addFavourite, and a false flag sends an
                            // AddContentItemToFavouriteRequest through removeFavourite; in both
                            // cases the result is ignored.
                            subscribeSingleOnMainThread(
                                addFavourite.map(
                                    RemoveContentItemFromFavouriteRequest(album, analyticsNavigationBreadCrumb),

                                    ),
                            ) { }.also {
                                MiscUtils.addDisposable(it, albumSubscriptions)
                            }
                        } else {
                            subscribeSingleOnMainThread(
                                removeFavourite.map(
                                    AddContentItemToFavouriteRequest(album, analyticsNavigationBreadCrumb)
                                )
                            ) { }.also {
                                MiscUtils.addDisposable(
                                    it,
                                    albumSubscriptions
                                )
                            }
                        }
                    }
                },
                albumLink = albumLink,
                analyticsNavigationBreadCrumb = analyticsNavigationBreadCrumb
            )), Function { result: DownloadedAlbumPageResult ->
                SingleFromCallable<DownloadedAlbumPageResult>(PendingResult(this@DownloadedAlbumViewModel, 1, result))
            }),
                onNext = {
                    items.setValue(it.items)
                    loadedAlbum = it.albumPreview
                    hasLoaded = true
                    trackPageView()
                },
                onError = {
                    trackPageViewError(it)
                    items.setValue(emptyList<ListItem>())
                    error.setValue(errorHandler.create(
                            throwable = it,
                            retryAction = {
                                loadAlbum()
                            },
                            canRetry = false,
                            disposables = errorSubscriptions
                        ))
                }),
            albumSubscriptions)
    }

    override fun clearHighlight() {
        // Leaves the page through the navigator, as the offline lookup does when the album is
        // gone.
        navigator.close()
    }

    override fun refresh() {
        loadAlbum()
    }

    /**
     * Acts only after an album has loaded: it sends a download toggle request that marks the page
     * as fully loaded with no tracks passed in, and writes the result into isFavorite.
     */
    override fun reload() {
        loadedAlbum?.also { album ->
            subscribeSingleOnMainThread(
                downloadUseCase
                    .map(
                        DownloadToggleRequest(
                            GetTracksFromPageRequest(
                                pageIsFullyLoaded = true,
                                parentContentPreview = album,
                                loadedTracks = emptyList()
                            ),
                            analyticsNavigationBreadCrumb
                        )
                    )
            ) {
                isFavorite.setValue(it)
            }.also {
                MiscUtils.addDisposable(it, albumSubscriptions)
            }
        }
    }
}
