/*
 * Backs the page for one downloaded playlist. It loads the page through playlistLoader and exposes
 * the title, tracks, saved status and error state as LiveData. User actions go to the player
 * queue, the favourite and download use cases, and context-menu events. load() runs from init and
 * again on retry. Its success handler stores playlistPreview and playableContentFromPage, and the
 * play, shuffle, favourite, download and playlist-menu actions return early until those are set. A
 * separate subscription to the offline lookup keeps savedStatus current and navigates up when the
 * playlist is no longer found.
 */
package app.downloaded.playlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import pagetiming.PageLoadTiming as PageDelegate
import androidx.lifecycle.ViewModel
import app.errorstate.ErrorState
import app.errorstate.ErrorStateFactory
import app.listitem.ListItem
import app.listitem.PlayableContentFromPage
import app.playlist.page.PlaylistPageContract
import app.calveza.ContextOptionClickedEvent
import app.calveza.ContextOptionClickedFactory
import app.calveza.QueueEventConsumer
import app.events.PageViewTracker
import app.favourites2.AddContentItemToFavouriteRequest
import app.favourites2.FavouriteToggleFlow
import app.favourites2.RemoveContentItemFromFavouriteRequest
import app.favourites2.RemoveFavouriteChecker
import app.offlinedownload.DownloadToggleRequest
import app.offlinedownload.DownloadToggleUseCase
import downloads.ui.offline.PlaylistPageUseCase
import app.rx.ZenvaLixConfig
import zenvalix.ZenvaLixSettings
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.context_menu.ContextMenuClickActionProvider
import offline.downloads.PlaylistOfflineLookup
import ui.edittext.KeyboardSubjectProvider
import contextmenu.model.ContextMenuItem
import contextmenu.model.ContextMenuType
import content.contextmenu.ContentContextMenu
import tracks.GetTracksFromPageRequest
import app.rx.subscribeCompletable
import app.rx.subscribeObservable
import app.rx.subscribeObservableOnMainThreadWithError
import app.rx.subscribeSingleOnMainThread
import lanritec.LanriTecPageRequest
import queue.QueueAddAction
import queue.QueueAddPosition
import music.page_ui.content_click.bus.ContentItemClickedEvent

/**
 * Page-view tracking calls such as viewPage and trackPageViewError are forwarded to delegate
 * through interface delegation.
 */
class LanriTecPageViewModel(
    private val playlistLink: ContentLink.Playlist,
    private val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
    private val router: ZenvaLixConfig,
    private val eventDispatcher: QueueEventConsumer,
    private val actionHandler: ContextOptionClickedFactory,
    private val addFavouriteUseCase: RemoveFavouriteChecker,
    private val removeFavouriteUseCase: FavouriteToggleFlow,
    private val errorMapper: ErrorStateFactory,
    private val playlistLoader: PlaylistPageUseCase,
    private val playerController: ZenvaLixSettings,
    private val addToLibraryUseCase: DownloadToggleUseCase,
    private val userInfo: PlaylistOfflineLookup,
    private val delegate: PageViewTracker
) : ViewModel(), ContextMenuClickActionProvider, PageDelegate, PlaylistPageContract,
    PageViewTracker by delegate, KeyboardSubjectProvider {
    override fun getAnalyticsNavigationBreadCrumb() = analyticsNavigationBreadCrumb

    /**
     * Both the offline lookup subscription and addAllTracks results write this value, so whichever
     * emits last wins.
     */
    override val savedStatus = MutableLiveData<Boolean>()
    override val tracks = MutableLiveData<List<ListItem>>()
    /**
     * The result is true whenever the list is non-null. After a failed load, tracks is an empty
     * list, so hasTracks is true there as well. Only the null set at the start of load makes it
     * false.
     */
    override val hasTracks: LiveData<Boolean> = tracks.switchMap {
        MutableLiveData(it != null)
    }
    /**
     * loadDisposables holds the page load and the favourite, download and context-option calls.
     * favouriteDisposables is handed to errorMapper and cleared at the start of every load.
     */
    private val loadDisposables = CompositeDisposable()
    private val favouriteDisposables = CompositeDisposable()
    override val playlistInfo = MutableLiveData<ErrorState>()
    /**
     * This is true only while an error state is shown, because load resets playlistInfo to null
     * and only the error handler sets it.
     */
    override val hasPlaylistInfo: LiveData<Boolean> = playlistInfo.switchMap {
        MutableLiveData(it != null)
    }
    /**
     * Set to true on the first successful load. load never resets it, so isEnabled stays true even
     * if a later reload fails.
     */
    private var favourite: Boolean = false
    override val title = MutableLiveData<String>()
    private var playlistPreview: ContentPreview.MyPlaylist? = null
    var playableContentFromPage: PlayableContentFromPage? = null

    /**
     * Captured once, when the view model is constructed, as epoch milliseconds in a Double.
     */
    private val startTime = System.currentTimeMillis().toDouble()
    override fun startTime() = startTime

    /**
     * Starts as true. This means the lookup subscription may navigate up on removal until
     * something pushes false through keyboardSubject().
     */
    private val keyboardSubject: BehaviorSubject<Boolean> by lazy {
        BehaviorSubject.createDefault(true)
    }
    override fun keyboardSubject() = keyboardSubject

    /**
     * Property initialisers run in declaration order. Every field that load touches is declared
     * above this block, but playlistDisposable below is not yet assigned when load first runs.
     */
    init {
        title.value = playlistLink.title
        load()
    }

    // Navigates back once the lookup no longer finds the playlist while the subject reports true.
    private val playlistDisposable: Disposable? = userInfo.map(playlistLink.id).subscribeObservable {
        savedStatus.value = it.isPresent
        // If the subject holds no value, this falls back to false, so no navigation happens.
        val keyboardShown = keyboardSubject.value ?: false
        if (!it.isPresent && keyboardShown) {
            router.navigateUp()
        }
    }

    override fun loadPlaylist() = load()

    /**
     * Resets the page state and starts a new page subscription. It is called from init, from
     * loadPlaylist and from the error state's retry action.
     */
    fun load() {
        // Clearing these first drops hasTracks and hasPlaylistInfo to false. It also makes the
        // preview-dependent actions no-ops while the page loads.
        playlistInfo.value = null
        favouriteDisposables.clear()
        tracks.value = null
        playlistPreview = null
        // The request carries callbacks bound to this view model, so interactions on the page's
        // items call back into click, shufflePlayContentItem, playContentItem, contextMenuClicked
        // and clickFavouriteAction.
        val obs = playlistLoader.map(
            LanriTecPageRequest(
                playlistLink,
                analyticsNavigationBreadCrumb,
                ::click,
                ::shufflePlayContentItem,
                ::playContentItem,
                ::contextMenuClicked,
                ::clickFavouriteAction,
            )
        )
        j9.a_2.m(
            obs.flatMapSingle { page ->
                Single.fromCallable {
                    // Assigned inside the stream, so it is already set when the success handler
                    // below runs.
                    playableContentFromPage = PlayableContentFromPage(page.items)
                    page
                }
            }.subscribeObservableOnMainThreadWithError({ myPlaylist ->
                tracks.value = myPlaylist.items
                val playlist = myPlaylist.playlistPreview
                playlistPreview = playlist
                // Enables isEnabled() once a page has loaded.
                favourite = true
                viewPage(playlist.contentLink)
            }, {
                // Setting an empty list rather than null keeps hasTracks true while the error
                // state is shown.
                tracks.value = emptyList()
                // The retry action passed to errorMapper calls load again, which clears
                // favouriteDisposables, the same container given here.
                playlistInfo.value = errorMapper.create(it, { load() }, false, favouriteDisposables)
                trackPageViewError(it)
            }),
            loadDisposables
        )
    }

    /**
     * Disposes the lookup subscription and clears both containers, which ends any pending load,
     * favourite, download or context-option work.
     */
    override fun onCleared() {
        loadDisposables.clear()
        favouriteDisposables.clear()
        playlistDisposable?.dispose()
    }

    /**
     * Does nothing until a preview has loaded. add selects addFavouriteUseCase, otherwise
     * removeFavouriteUseCase is used. Each result is ignored, and the subscriptions live in
     * loadDisposables.
     */
    private fun clickFavouriteAction(add: Boolean) {
        val playlist = playlistPreview ?: return
        if (add) {
            j9.a_2.m(
                addFavouriteUseCase.map(
                    RemoveContentItemFromFavouriteRequest(playlist, analyticsNavigationBreadCrumb)
                ).subscribeSingleOnMainThread {

                },
                loadDisposables
            )
        } else {
            j9.a_2.m(
                removeFavouriteUseCase.map(
                    AddContentItemToFavouriteRequest(playlist, analyticsNavigationBreadCrumb)
                ).subscribeSingleOnMainThread {

                },
                loadDisposables
            )
        }
    }

    /**
     * Does nothing before a preview has loaded. It sends a track request for the whole playlist
     * with an empty list to the download toggle use case and writes the returned Boolean to
     * savedStatus.
     */
    override fun addAllTracks() {
        val selectedPlaylist = playlistPreview ?: return
        val request = GetTracksFromPageRequest(true, selectedPlaylist , emptyList())
        loadDisposables.add(addToLibraryUseCase.map(
            DownloadToggleRequest(
                request,
                analyticsNavigationBreadCrumb
            )
        ).subscribeSingleOnMainThread { value ->
            savedStatus.value = value
        })
    }


    /**
     * Opens the playlist-level offline menu through eventDispatcher. It does nothing before a
     * preview has loaded.
     */
    private fun contextMenuClicked(){
        val playlist = playlistPreview?:return
        eventDispatcher.accept(ContentContextMenu(
            playlist,
            ContextMenuType.MENU_FOR_OFFLINE_PLAYLIST
        ))
    }

    /**
     * Queues the page's playable content at the default position with false as the last argument.
     * It does nothing when the page or its playable content is missing.
     */
    private fun playContentItem(){
        val page =  playableContentFromPage ?: return
        val selected = page.playableContent ?: return
        playerController.accept(
            QueueAddAction.Add(
                selected, QueueAddPosition.Default, analyticsNavigationBreadCrumb, false))
    }

    /**
     * Same as playContentItem, except that it queues with the Shuffle position.
     */
    private fun shufflePlayContentItem(){
        val page =  playableContentFromPage ?: return
        val selected = page.playableContent ?: return
        playerController.accept(QueueAddAction.Add(
            selected, QueueAddPosition.Shuffle, analyticsNavigationBreadCrumb, false))
    }

    /**
     * A plain click queues playback from the clicked item. A long click or a context-menu event
     * opens the track menu. Any other event type does nothing.
     */
    private fun click(event: ContentItemClickedEvent) {
        val playable =  playableContentFromPage
        if (event.eventType == ContentItemClickedEvent.EventType.Click) {
            // For example, a Click at position 3 where mapIndex(3) returns 2 queues the playable
            // content at Index(2). If the content is missing or mapIndex returns null, the result
            // is null and nothing is queued.
            val playableRequest =
                playable?.playableContent?.let { playableContent ->
                    playable.mapIndex(event.position)?.let { index ->
                        QueueAddAction.Add(
                            playableContent,
                            QueueAddPosition.Index(index.toInt()),
                            analyticsNavigationBreadCrumb,
                            false
                        )
                    }
                }

            if (playableRequest != null) {
                playerController.accept(playableRequest)
            }
        }

        // The track menu uses the event's own preview, so this branch works before the page has
        // loaded.
        if (event.eventType == ContentItemClickedEvent.EventType.LongClick
            || event.eventType == ContentItemClickedEvent.EventType.ContextMenu
        ) {
            val contentPreview = event.contentPreview
            eventDispatcher.accept(
                ContentContextMenu(
                    contentPreview,
                    ContextMenuType.MENU_FOR_TRACK_IN_OFFLINE_PLAYLIST
                )
            )
        }
    }

    /**
     * Runs the chosen context option through actionHandler with the breadcrumb and ignores its
     * completion. The subscription is kept in loadDisposables.
     */
    override fun onItemClicked(contextOption: ContextMenuItem) {
        val event = ContextOptionClickedEvent(contextOption, analyticsNavigationBreadCrumb)
        loadDisposables.add(actionHandler.execute(event).subscribeCompletable({}))
    }

    /**
     * Returns false until the first successful load, then true from then on.
     */
    override fun isEnabled(): Boolean = favourite

    override fun navigateBack() {
        router.navigateUp()
    }
}
