/*
 * Backs the detail screen for one of the user's playlists. It loads the page through the playlist
 * mapper and publishes items, tracks, title, loading and library state as live data. Clicks are
 * routed to play, context-menu, removal or generic option handlers. Every reload clears the shared
 * CompositeDisposable and replaces the PageProvider, dropping earlier subscriptions, then builds a
 * new request from the current sort option, search text and edit mode. Changes to editMode and
 * searchText reload through a forever observer that load registers and onCleared removes. click
 * stores the menu-clicked item, which onItemClicked and DeleteTrackAction read later.
 */
package playlist.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.backnav.BackNavigator
import com.e247.telmore.R
import app.calveza.ContextOptionClickedEvent
import app.calveza.ContextOptionClickedFactory
import app.calveza.PlaybackEventConsumer
import app.calveza.QueueEventConsumer
import music.page_ui.content_click.bus.ContentItemClickedEvent
import music.context_menu.ContextMenuClickActionProvider
import contextmenu.model.ContextMenuItem
import contextmenu.model.ContextMenuType
import navigation.DialogNavigator
import dialog.event.DialogEventFactoryContract
import dialog.event.EmptyAction
import app.disposable.addTo as addDisposable
import extensions.toCompletable
import app.library.favourites.PlaylistFavouriteUseCase
import app.filter.FilterState
import app.layout.reload.Reloadable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.listitem.ListItem
import callalor.LoadMode
import logging.ErrorLogger
import playlist.PlaylistType
import content.contextmenu.ContentContextMenu
import content.contextmenu.SortBottomSheetEvent
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.settings_api.data.SettingsConstant.MyPlaylistDetailSortingOption
import app.myplaylist.MyPlaylistDetailPageRequest
import app.myplaylist.RemoveTrackFromPlaylistRequest
import myplaylist.detail.PlaylistDetailMapper
import myplaylist.detail.RemoveTrackAction
import navigation.ArtistRadioConfig
import offline.downloads.PlaylistOfflineLookup
import app.offlinedownload.ContentPagePlayRequest
import app.offlinedownload.ContentPagePlayUseCase
import app.offlinedownload.DownloadToggleUseCase
import app.playlists.mine.PageBuilder
import paging.PageProvider
import app.playlist.PlayableClickUseCase
import app.playlist.PlayableContentPageItemClickedRequest
import queue.QueueAddPosition
import app.scroll.LoadMoreListener
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource
import settings.request.SetSettingsRequest
import sortsheet.SortViewModel
import app.rx.subscribeCompletable
import app.rx.subscribeAndForget
import app.rx.subscribeOnMainThread
import app.rx.subscribeSingle
import app.rx.subscribeOnMainThreadWithError as subscribeWithErrorHandling
import app.events.PageViewTracker
import app.events.ViewPageData
import app.tracking.TrackingErrorSink

class MyPlaylistDetailViewModel(
    val breadCrumb: AnalyticsNavigationBreadCrumb,
    var playlist: ContentPreview.MyPlaylist,
    private val backNavigation: ArtistRadioConfig,
    private val contentOptionHandler: ContextOptionClickedFactory,
    private val eventDispatcher: QueueEventConsumer,
    private val sortingOptionStore: SettingUpdateSink<MyPlaylistDetailSortingOption.Mode>,
    private val sortEvents: PlaybackEventConsumer,
    private val playlistRepository: PlaylistFavouriteUseCase,
    private val dialogShower: DialogNavigator,
    private val dialogFactory: DialogEventFactoryContract,
    private val playlistLoader: PlaylistDetailMapper,
    private val playUseCase: ContentPagePlayUseCase,
    private val clickUseCase: PlayableClickUseCase,
    private val removeTrackUseCase: RemoveTrackAction,
    val queueSource: DownloadToggleUseCase,
    private val zenvaLixConfig: ArtistRadioConfig,
    private val libraryChecker: PlaylistOfflineLookup,
    private val saveAction: PageBuilder,
    private val delegate: PageViewTracker,
    private val sortingOptionSource: SettingValueSource<MyPlaylistDetailSortingOption.Mode>
) : ViewModel(), ContextMenuClickActionProvider, LoadMoreListener,
    BackNavigator, Reloadable, PageViewTracker by delegate {

    /**
     * Flag returned by isEditing; goBack resets it to false when leaving edit mode.
     */
    var editing = false
    var actionSink: ActionSink? = null
    /**
     * Set only by menu clicks in click, so after the context menu returns it still identifies
     * which track an option applies to.
     */
    var clickedItem: ContentItemClickedEvent? = null
    /**
     * Holds every subscription this class starts and is handed to each new PageProvider; cleared
     * on each reload and in onCleared.
     */
    val disposables = CompositeDisposable()
    /**
     * Read once from settings at construction; afterwards it changes only in memory when a sort
     * item is chosen.
     */
    private var sortingOption = sortingOptionSource.read(MyPlaylistDetailSortingOption)
    /**
     * Starts at NoFilter and receives NoFilter again whenever goBack leaves edit mode.
     */
    val resetSubject = BehaviorSubject.createDefault<FilterState>(FilterState.NoFilter)

    val editMode = MutableLiveData(false)
    val searchText = MutableLiveData<String>()
    val loading = MutableLiveData(false)
    /**
     * Replaced on every reload, so each use reads the field afresh instead of keeping an older
     * pager.
     */
    var pager = PageProvider(disposables)
    val displayItems = MutableLiveData<List<ListItem>>()
    private val tracks = MutableLiveData<List<ContentPreview.Track>>()
    val inLibrary = MutableLiveData<Boolean>()
    val title = MutableLiveData<String>()
    /**
     * Recomputed when tracks or editMode changes and holds no value until tracks is first set.
     * Example: tracks=[] with editMode true gives true, and tracks=[] with editMode false gives
     * false.
     */
    val emptyState = tracks.switchMap { tracks ->
        editMode.switchMap(PlaylistEmptyStateMapper(tracks))
    }

    /**
     * A single instance, so onCleared can remove exactly the observer that load registered.
     */
    private val reloadObserver = Observer<Any?> { reloadPlaylist() }

    /**
     * Runs after the property initializers above, which load depends on, including pager and
     * reloadObserver.
     */
    init {
        load()
    }

    /**
     * Builds a sort entry that is marked selected when mode equals the current option. Choosing it
     * emits a sort sheet event, persists the mode, updates the in-memory option and reloads.
     */
    fun createSortItem(
        position: Int,
        mode: MyPlaylistDetailSortingOption.Mode
    ) = SortViewModel.SortItem.SelectableSortItem(position, sortingOption == mode) {
        sortEvents.accept(SortBottomSheetEvent())

        sortingOptionStore.write(
            SetSettingsRequest(
                MyPlaylistDetailSortingOption,
                mode
            )
        )
        // Must come before reloadPlaylist, which copies sortingOption into the new request.
        sortingOption = mode

        reloadPlaylist()
    }

    /** The list plugin's reload after a configuration change. */
    override fun reload() = reloadPlaylist()

    fun reloadPlaylist() {
        // Disposes every running subscription, including earlier loads and those started by play
        // or onItemClicked, before new ones are added.
        disposables.clear()

        // The new pager is bound to the just-cleared disposables and travels to the mapper inside
        // the request below.
        pager = PageProvider(disposables)

        // Library lookup by playlist id; a present result means the playlist is in the library.
        libraryChecker.map(playlist.contentLink.id).subscribeOnMainThread {
            inLibrary.value = it.isPresent
        } addDisposable disposables

        // Passes the callbacks as method references, plus the current sort option and search text;
        // edit mode defaults to false when unset.
        val request = MyPlaylistDetailPageRequest(
            playlist, ::contextMenuClicked, ::playContentItem, ::shufflePlayContentItem,
            ::click,
            pager, sortingOption, searchText.value, editMode.value ?: false
        )

        playlistLoader.map(request).subscribeWithErrorHandling(
            {
                displayItems.value = it.items
                tracks.value = it.tracks
                // Replaces the playlist with the returned preview, so later plays, clicks and
                // removals use the refreshed data.
                playlist = it.favouritePlaylistPreview

                // Playlist types are matched by their declaration order
                val playlistType = when (playlist.type.ordinal) {
                    0 -> PlaylistType.PUBLIC
                    1 -> PlaylistType.FOLLOWED
                    2 -> PlaylistType.OWN
                    // Ordinals 2 and 3 both map to OWN; any other ordinal throws inside this
                    // success callback.
                    3 -> PlaylistType.OWN
                    else -> throw NoWhenBranchMatchedException()
                }

                viewPage(playlist.playlist.contentLink, playlistType)

                // Cleared in both the success and error paths, so loading never stays set after a
                // response.
                loading.value = false
            },
            { trackPageViewError(it); loading.value = false }
        ) addDisposable disposables

        // Each success of saveAction.build() starts a full reload, which disposes this
        // subscription with the rest and subscribes again.
        saveAction.build().subscribeWithErrorHandling({ reloadPlaylist() }, {}) addDisposable disposables
    }

    /**
     * Plays only the tracks loaded so far and passes the cursor and end flag along. It returns
     * early when nothing is loaded, and every loaded item is cast to Track.
     */
    fun play(action: QueueAddPosition) {
        val tracks = pager.loadedItems().orElse(emptyList())
        if (tracks.isEmpty())
            return

        val request = ContentPagePlayRequest(
            analyticsNavigationBreadCrumb = breadCrumb,
            contentPreview = playlist,
            loadedTracks = tracks.map { it as ContentPreview.Track },
            endCursor = pager.currentPage()?.cursorPointer(),
            allItemsLoaded = pager.endReached(),
            startAs = action
        )

        subscribeCompletable(playUseCase.map(request)) addDisposable disposables
    }





    /**
     * True only while editMode holds true; false or null both give false.
     */
    override fun canGoBack(): Boolean = editMode.value == true

    /**
     * Setting editMode and searchText each notifies reloadObserver, so leaving edit mode can start
     * reloads.
     */
    override fun goBack() {
        if (editMode.value == true) {
            editMode.value = false
            resetSubject.onNext(FilterState.NoFilter)
            searchText.value = ""
            editing = false
        } else {
            backNavigation.navigateBack()
        }
    }

    /**
     * The first reload runs before the observers are registered. editMode already holds false, so
     * registering on it delivers that value at once and triggers a second reload. searchText
     * starts without a value and fires only once set.
     */
    fun load() {
        title.value = playlist.contentLink.title
        loading.value = true

        reloadPlaylist()

        editMode.observeForever(reloadObserver)
        searchText.observeForever(reloadObserver)
    }

    /**
     * Forever observers are not tied to a lifecycle, so they are removed here by hand along with
     * the subscriptions.
     */
    override fun onCleared() {
        disposables.clear()
        if (searchText.hasObservers()) {
            searchText.removeObserver(reloadObserver)
        }
        if (editMode.hasObservers()) {
            editMode.removeObserver(reloadObserver)
        }
    }



    fun isEditing(): Boolean {
        return editing
    }




    /**
     * Requests more pages from whichever pager the latest reload created.
     */
    override fun onLoadMore() {
        pager.load(LoadMode.Manual)
    }

    override fun onItemClicked(contextOption: ContextMenuItem) {
        // Matches on the action's ordinal, so 15 and 16 depend on the action enum's declaration
        // order. Every other action goes to the generic handler with the breadcrumb.
        when (contextOption.action.ordinal) {
            // Delete the whole playlist after confirmation
            15 -> {
                // The confirm action deletes through playlistRepository and navigates back on
                // success; errors reach an empty handler. Cancel is EmptyAction.
                val displayEvent = dialogFactory.createDialogEvent(
                    R.string.MyMusicDeletePlaylistTitle, R.string.MyMusicDeletePlaylistSubtitle,
                    R.string.Delete, {
                        playlistRepository.map(playlist.playlist.contentLink)
                            .doOnSuccess { backNavigation.navigateBack() }
                            .subscribe({}, {}) addDisposable disposables
                    }, EmptyAction
                )

                dialogShower.toCompletable(displayEvent).subscribeCompletable() addDisposable disposables
            }

            // Remove the clicked track from this playlist
            16 -> {
                // A local copy lets the type check below work on a stable value rather than the
                // mutable property.
                val clickedItem = clickedItem

                // Null when no item was menu-clicked or the item is not a track; that case is
                // logged and nothing is removed.
                val track = clickedItem?.contentPreview as? ContentPreview.Track

                if (track == null) {
                    ErrorLogger.logNonFatal(NullPointerException("track == null"))
                    return
                }

                // DeleteTrackAction is passed as the completion callback, removing the track at
                // its clicked position from the loaded page without a reload.
                subscribeCompletable(removeTrackUseCase.map(
                    RemoveTrackFromPlaylistRequest(
                        track,
                        playlist.playlist.contentLink.id
                    )
                ), DeleteTrackAction(this)) addDisposable disposables
            }

            else -> {
                contentOptionHandler.execute(
                    ContextOptionClickedEvent(
                        contextOption,
                        breadCrumb
                    )
                ).subscribeAndForget() addDisposable disposables
            }
        }
    }

    /**
     * A menu click stores the event and opens the menu for tracks in my playlist. Any other click
     * passes the event, the loaded tracks cast to Track, the cursor and the end flag to the click
     * use case.
     */
    private fun click(event: ContentItemClickedEvent) {
        if (ContentItemClickedEvent.isMenuClick(event)) {
            clickedItem = event

            eventDispatcher.accept(
                ContentContextMenu(
                    event.contentPreview,
                    ContextMenuType.MENU_FOR_TRACK_IN_MY_PLAYLIST
                )
            )
        } else {
            val request = PlayableContentPageItemClickedRequest(
                contentItemClickedEvent = event,
                analyticsNavigationBreadCrumb = breadCrumb,
                contentPreview = playlist,
                loadedTracks = pager.loadedItems().orElse(emptyList()).map { it as ContentPreview.Track },
                endCursor = pager.currentPage()?.cursorPointer(),
                allItemsLoaded = pager.endReached()
            )

            subscribeCompletable(clickUseCase.map(request)) addDisposable disposables
        }
    }

    private fun contextMenuClicked() {
        // Opens the context menu for the whole playlist rather than a single track.
        eventDispatcher.accept(ContentContextMenu(playlist))
    }

    private fun playContentItem() {
        // Default queue position, as opposed to the shuffle variant below.
        play(QueueAddPosition.Default)
    }

    private fun shufflePlayContentItem() {
        play(QueueAddPosition.Shuffle)
    }
}
