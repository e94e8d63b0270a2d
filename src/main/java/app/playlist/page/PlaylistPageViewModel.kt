/*
 * Loads a playlist's header and tracks, exposes them to the page as LiveData, and turns page
 * actions into use-case requests. Construction sets the title from the link and starts
 * loadPlaylist. That method clears old state and cancels earlier loads, then subscribes to the
 * offline lookup and the paged track request, whose results arrive through handler objects that
 * receive this view model. saveTracks, addAllTracks and onLoadMore all work on the page provider
 * held in playlistState, which each load replaces. loadDisposables holds the current load and is
 * reset on reload, disposables holds everything else, and onCleared clears both.
 */
package app.playlist.page

import analytics.AnalyticsBreadCrumbProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.calveza.QueueEventConsumer as AddToLibraryUseCase
import app.calveza.ContextOptionClickedFactory as ContextMenuUseCase
import app.calveza.ContextOptionClickedEvent
import app.errorstate.ErrorState
import app.errorstate.ErrorStateFactory
import app.events.PageViewTracker
import app.favourites2.RemoveFavouriteChecker as AlbumPreviewConnection
import app.favourites2.FavouriteToggleFlow
import app.listitem.ListItem
import app.offlinedownload.AskAndExecuteToggleDownloadableCollectionInDownloadsRequest as AddAllTracksRequest
import app.offlinedownload.ContentPagePlayUseCase
import app.offlinedownload.DownloadToggleUseCase
import app.offlinedownload.ContentPagePlayRequest as PlaylistPlayRequest
import app.playlist.PlayableClickUseCase
import app.rx.subscribeCompletableOnMainThread as subscribeCompletion
import app.rx.subscribeObservableOnMainThread as subscribeWithHandler
import app.rx.subscribeObservableOnMainThreadWithError as subscribeWithHandlers
import app.rx.subscribeSingleOnMainThread as subscribeWithResult
import app.scroll.LoadMoreListener
import callalor.LoadMode as LoadMoreTrigger
import contextmenu.model.ContextMenuItem
import io.reactivex.rxjava3.disposables.CompositeDisposable
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.context_menu.ContextMenuClickActionProvider
import offline.downloads.PlaylistOfflineLookup
import paging.PageProvider as ZenvoTorPageProvider
import pagetiming.PageLoadTiming
import queue.QueueAddPosition as PlaybackOption
import playlist.page.PlaylistPageRequest
import playlist.page.PlaylistPageUseCase
import app.rx.ZenvaLixConfig
import app.disposable.addTo as addToComposite
import tracks.GetTracksFromPageRequest

/**
 * Loads a playlist page through a ZenvoTorPageProvider and exposes its state as LiveData. Page
 * view tracking is delegated to pageViewTracker.
 */
class PlaylistPageViewModel(
  internal val playlistLink: ContentLink.Playlist,
  internal val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
  private val navigator: ZenvaLixConfig,
  internal val addToLibraryUseCase: AddToLibraryUseCase,
  private val contextMenuUseCase: ContextMenuUseCase,
  internal val playbackController: AlbumPreviewConnection,
  internal val playbackQueue: FavouriteToggleFlow,
  internal val playlistInfoMapper: ErrorStateFactory,
  internal val libraryRepository: PlayableClickUseCase,
  private val saveAllUseCase: ContentPagePlayUseCase,
  private val playlistTracksUseCase: PlaylistPageUseCase,
  private val playlistRepository: PlaylistOfflineLookup,
  private val toggleLibraryUseCase: DownloadToggleUseCase,
  private val pageViewTracker: PageViewTracker
) :
    ViewModel(),
    ContextMenuClickActionProvider,
    AnalyticsBreadCrumbProvider,
    LoadMoreListener,
    PageLoadTiming,
    PlaylistPageContract,
    PageViewTracker by pageViewTracker {
  override fun getAnalyticsNavigationBreadCrumb() = analyticsNavigationBreadCrumb
  /**
   * Wraps the chosen option with this page's breadcrumb and runs it; the subscription goes into
   * disposables so onCleared cancels it.
   */
  override fun onItemClicked(contextOption: ContextMenuItem) {
    val playableContextOptionEvent = ContextOptionClickedEvent(
        contextOption,
        analyticsNavigationBreadCrumb
    )
    disposables.add(contextMenuUseCase.execute(playableContextOptionEvent).subscribeCompletion({}))
  }


  override fun isEnabled() = isEnabled
  /**
   * Starts false and can only be changed from inside the module; isEnabled() reports it.
   */
  internal var isEnabled = false

  /**
   * Cleared on every load; while it is null, saveTracks and addAllTracks do nothing.
   */
  internal var currentPlaylist: ContentPreview.Playlist? = null

  /**
   * Cancels the running load and every other subscription when the view model is discarded.
   */
  override fun onCleared() {
    disposables.clear()
    loadDisposables.clear()
  }

  internal val tracksLiveData = MutableLiveData<List<ListItem>>()
  private val savedStatusLiveData = MutableLiveData<Boolean>()

  /**
   * True whenever tracks holds a list, even an empty one; loadPlaylist sets tracks to null, so
   * this turns false during a reload.
   */
  private val hasTracksLiveData = tracksLiveData.switchMap {
    MutableLiveData(it != null)
  }
  internal val disposables = CompositeDisposable()
  internal val loadDisposables = CompositeDisposable()
  internal val playlistInfoLiveData = MutableLiveData<ErrorState>()

  private val hasPlaylistInfoLiveData = playlistInfoLiveData.switchMap {
    MutableLiveData(it != null)
  }

  private val titleLiveData = MutableLiveData<String>()

  /**
   * Captured when the view model is built and returned by startTime() for page-load timing;
   * reloads do not reset it.
   */
  internal var startTimeMillis = System.currentTimeMillis().toDouble()

  /**
   * Replaced by loadPlaylist; every provider is built on disposables, so it is cancelled only in
   * onCleared.
   */
  internal var playlistState: ZenvoTorPageProvider = ZenvoTorPageProvider(disposables)

  /**
   * Must stay below the fields loadPlaylist touches, because Kotlin runs initializers in
   * declaration order and placing this earlier would leave those fields null.
   */
  init {
    titleLiveData.value = playlistLink.title
    loadPlaylist()
  }

  override fun startTime(): Double = startTimeMillis

  fun saveTracks(option: PlaybackOption) {
    // Falls back to an empty list when nothing is loaded, so a request is still sent, with no
    // tracks.
    val allItems: List<ContentPreview> = when {
      playlistState.loadedItems().isPresent -> {
        playlistState.loadedItems().get()
      }
      else -> emptyList()
    }

    val playlist = currentPlaylist
    if (playlist != null) {
      // Every loaded item must be a Track, or the cast throws; the cursor is null when no page has
      // been loaded yet.
      val request =
          PlaylistPlayRequest(
              analyticsNavigationBreadCrumb,
              playlist,
              allItems.map { it as ContentPreview.Track },
              playlistState.currentPage()?.cursorPointer(),
              playlistState.endReached(),
              option
          )

      // Errors are dropped by the empty onError handler.
      saveAllUseCase.map(request).subscribeCompletion(onError = {}).addToComposite(disposables)
    }
  }

  override val hasTracks: LiveData<Boolean>
    get() = hasTracksLiveData
  override val savedStatus: MutableLiveData<Boolean>
    get() = savedStatusLiveData
  override val hasPlaylistInfo: LiveData<Boolean>
    get() = hasPlaylistInfoLiveData

  override fun addAllTracks() {
    val playlist = currentPlaylist

    // Unlike saveTracks, nothing is sent until loadedItems is present.
    if (playlist != null && playlistState.loadedItems().isPresent) {
      val selectedItems: List<ContentPreview.Track> =
          playlistState.loadedItems().get().map { it as ContentPreview.Track }

      val request =
          AddAllTracksRequest(
              GetTracksFromPageRequest(
                  playlistState.endReached(),
                  playlist,
                  selectedItems,
                  playlistState.currentPage()?.cursorPointer()
              ),
              analyticsNavigationBreadCrumb
          )

      // The use case's Boolean result becomes the saved status that the page observes.
      toggleLibraryUseCase.map(request).subscribeWithResult { savedStatusLiveData.value = it }
          .addToComposite(disposables)
    }
  }

  override val playlistInfo: MutableLiveData<ErrorState>
    get() = playlistInfoLiveData
  override val tracks: MutableLiveData<List<ListItem>>
    get() = tracksLiveData

  override fun navigateBack() {
    navigator.navigateUp()
  }

  override val title: MutableLiveData<String>
    get() = titleLiveData

  override fun onLoadMore() {
    // Asks the current provider for the next page; after a reload this is the new provider.
    playlistState.load(LoadMoreTrigger.Manual)
  }

  override fun loadPlaylist() {
    // Resets the visible state first so hasTracks and hasPlaylistInfo turn false while the new
    // load runs.
    playlistInfoLiveData.value = null
    // Cancels the previous load so its late results cannot overwrite the new ones.
    loadDisposables.clear()
    tracksLiveData.value = null
    currentPlaylist = null

    val id = playlistLink.id
    // Offline lookup results go to ContentPresenceHandler; the subscription is tied to
    // loadDisposables, so a reload cancels it.
    playlistRepository.map(id)
        .subscribeWithHandler(ContentPresenceHandler(this))
        .addToComposite(loadDisposables)

    // A fresh provider for each load stops paging from continuing the old list. It is assigned
    // before the request is built so the request and later actions share one provider. It is built
    // on disposables, not loadDisposables.
    playlistState = ZenvoTorPageProvider(disposables)
    // Each page action is a handler that holds this view model; loaded pages go to
    // PlaylistLoadedHandler and errors go to LoadErrorHandler.
    playlistTracksUseCase
        .map(
            PlaylistPageRequest(
                playlistLink,
                playlistState,
                analyticsNavigationBreadCrumb,
                ContextMenuClickHandler(this),
                FavouriteToggleHandler(this),
                PlayContentItemAction(this),
                ShufflePlayContentItemAction(this),
                ContentItemClickHandler(this)
            )
        )
        .subscribeWithHandlers(PlaylistLoadedHandler(this), LoadErrorHandler(this))
        .addToComposite(loadDisposables)
  }
}
