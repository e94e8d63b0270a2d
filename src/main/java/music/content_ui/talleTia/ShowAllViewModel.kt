/*
 * Backs a show-all list screen: it builds a request from the navigation parameters and the current
 * sort order, subscribes to the page mapper's stream, and publishes items, title, header flag and
 * error state through LiveData. loadContent runs at construction, on retry through
 * LoadItemsAction, on reload, and whenever a sort option is picked. Each run clears both
 * disposable containers and replaces the page provider, so earlier subscriptions and paging stop
 * before the new ones start. Item clicks either play tracks, queueing them directly or first
 * fetching the remaining pages, or hand off to detail navigation. Page-view analytics go through
 * the delegated PageViewTracker, with finishLoad reporting success or failure.
 */
package music.content_ui.talleTia

import app.analytics.ExternalSource
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import artist.content.TrackPageSource
import app.rx.ZenvaLixConfig
import artist2.AllArtistTracksRequest
import com.e247.telmore.R
import app.calveza.ContextOptionClickedEvent
import app.calveza.ContextOptionClickedFactory
import app.calveza.PlaybackEventConsumer
import music.page_ui.content_click.bus.ContentItemClickedEvent
import music.page_ui.content_click.bus.ContentItemDetailRequest
import content.ContentType
import music.context_menu.ContextMenuClickActionProvider
import contextmenu.model.ContextMenuItem
import app.errorstate.ErrorState
import app.errorstate.ErrorStateFactory
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import app.listitem.ListItem
import paging.PageProvider as ZenvoTorPageProvider
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_ui.showAllPage.TalleTiaParameters
import music.content_api.contentItem.contentPlayable.ContentPlayable
import content.navigation.NavigationStateProvider
import app.events.PageViewTracker
import callalor.LoadMode
import app.playable.ContentPlayableRequest
import app.playable.ContentPlayableSource
import zenvalix.ZenvaLixSettings
import queue.QueueAddAction
import queue.QueueAddPosition
import queue.RenbeToQueueItem
import reload.Reloadable
import app.scroll.LoadMoreListener
import showall.DiscardResult
import showall.PlayTracksCallback
import showall.ShowAllClickReference
import showall.ShowAllClickReferenceDuplicate
import showall.ShowAllPlayHandler
import showall.model.ObserveTalleTiaItemsRequest
import showall.model.ShowAllClickRequest
import showall.model.ShowAllContentType
import app.talletia.ContentPageMapper
import sort.SortOrder
import content.contextmenu.SortBottomSheetEvent
import sortsheet.SortViewModel
import app.rx.subscribeCompletable
import app.rx.subscribeSingleOnMainThread
import app.rx.subscribeObservableOnMainThreadWithError
import app.usecase.ContentPreviewRepository
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class ShowAllViewModel(
    val sortAction: () -> Unit,
    val schedulers: ZenvaLixConfig,
    private val contentItemClickUseCase: NavigationStateProvider,
    private val analyticsTracker: PlaybackEventConsumer,
    val showAllParameters: NavigateToShowAllParameters,
    private val contextOptionUseCase: ContextOptionClickedFactory,
    private val contentItemLookup: ContentPreviewRepository,
    private val errorMapper: ErrorStateFactory,
    val playerController: ZenvaLixSettings,
    private val contentCollectionLoader: ContentPlayableSource,
    private val showAllLoader: ContentPageMapper,
    private val collectionLoader: TrackPageSource,
    private val baseDelegate: PageViewTracker
) : ViewModel(), ContextMenuClickActionProvider, Reloadable, LoadMoreListener, PageViewTracker by baseDelegate {

  /**
   * Set to true on the first successful emission and never reset, so hasLoaded stays true even if
   * a later reload fails.
   */
  private var loaded = false
  /**
   * sourceType and contentLink stay null until the first successful emission; until then, track
   * clicks return early with no action.
   */
  private var sourceType: ContentType? = null
  private var contentLink: ContentLink? = null
  private val breadCrumb = showAllParameters.analyticsNavigationBreadCrumb
  val items = MutableLiveData<List<ListItem>>()
  /**
   * Starts at construction time and is replaced by each emission's cacheTime; it is reported
   * through loadedAtTime.
   */
  private var startTime = System.currentTimeMillis().toDouble()

  /**
   * Cleared on every load and handed to the error state factory for retry work.
   */
  private val loadDisposable = CompositeDisposable()
  /**
   * Holds the load subscription, click subscriptions and the page provider's work, so clearing it
   * cancels all of them at once.
   */
  private val actionDisposable = CompositeDisposable()

  /**
   * Recreated in every loadContent against actionDisposable; onLoadMore and track playback read
   * pages from whichever instance is current.
   */
  private var trackSelection: ZenvoTorPageProvider = ZenvoTorPageProvider(actionDisposable)
  val headerVisible = MutableLiveData<Boolean>()
  /**
   * Null for layout-item parameters, so the ordinal checks in onContentItemClicked fall through to
   * their else branches.
   */
  private val showAllType = (showAllParameters.talleTiaParameters as? TalleTiaParameters.ContentTalleTia)?.talleTiaType
  val errorState = MutableLiveData<ErrorState?>()

  /**
   * Emits false after loadContent resets errorState to null, and true once onError stores a mapped
   * state.
   */
  val hasError: LiveData<Boolean> = errorState.switchMap { MutableLiveData(it != null) }
  val title = MutableLiveData<String>()
  val hasItems: LiveData<Boolean> = items.switchMap { MutableLiveData(it != null) }

  /**
   * Read each time loadContent builds its request; only the sort menu callbacks change it.
   */
  private var sortOrder: SortOrder = when (showAllParameters.talleTiaParameters) {
    is TalleTiaParameters.LayoutItemTalleTia -> SortOrder.DEFAULT
    is TalleTiaParameters.ContentTalleTia -> {
      // Show-all types at ordinals 0, 4 and 5 start sorted by popularity.
      when (showAllParameters.talleTiaParameters.talleTiaType.ordinal) {
        0, 4, 5 -> SortOrder.POPULARITY
        else -> SortOrder.RELEASE_YEAR
      }
    }
  }

  /**
   * Layout-item pages never offer sorting, whatever their content.
   */
  val hasSortOption: Boolean = when (showAllParameters.talleTiaParameters) {
    is TalleTiaParameters.LayoutItemTalleTia -> false
    // Show-all types at ordinals 0, 1, 3, 4 and 5 can be sorted.
    is TalleTiaParameters.ContentTalleTia -> showAllParameters.talleTiaParameters.talleTiaType.ordinal.let {
      it == 0 ||
          it == 1 ||
          it == 3 ||
          it == 4 ||
          it == 5
    }
  }

  /**
   * Loading starts before any observer attaches; the MutableLiveData fields keep the latest values
   * for observers that arrive later.
   */
  init {
    loadContent()
  }

  /**
   * For radio types, isTracksSingle is always false, so these clicks both run the lookup and fall
   * through to detail navigation at the final else.
   */
  fun onContentItemClicked(contentItemClickedEvent: ContentItemClickedEvent) {
    // Show-all types at ordinals 6 to 9 look up the clicked item and skip track playback.
    val isRadio = when (showAllType?.ordinal) {
      6, 7, 8, 9 -> true
      else -> false
    }

    if (isRadio) {
      subscribeCompletable(contentItemLookup.map(contentItemClickedEvent.contentPreview)).addTo(actionDisposable)
    }

    val isTracksSingle = sourceType == ContentType.Track &&
        isRadio.not() &&
        contentItemClickedEvent.eventType == ContentItemClickedEvent.EventType.Click

    if (isTracksSingle) {
      // Only the pages already loaded into the current provider are included; before any page
      // arrives the list is empty.
      val tracks = trackSelection.loadedItems().orElse(emptyList())
          .map { it as ContentPreview.Track }
      val tracksAdapter = ArrayList(tracks)

      // Without a contentLink from a successful load, the click is dropped.
      val sourceId = contentLink ?: return
      // Artist popular tracks are fetched from the current page's cursor onward, and
      // PlayTracksCallback combines them with the tracks already loaded.
      if (showAllType == ShowAllContentType.ARTIST_POPULAR_TRACKS && sourceId is ContentLink.Artist) {
        val location = trackSelection.currentPage()?.cursorPointer()
        subscribeSingleOnMainThread(
            collectionLoader.map(AllArtistTracksRequest(sourceId, location)),
            PlayTracksCallback(tracksAdapter, sourceId, this, contentItemClickedEvent)
        ).addTo(actionDisposable)
      } else {
        val contentPlayableItem = ContentPlayable.Track(tracksAdapter, sourceId)
        // When every page is loaded, the full list is queued at once, and the clicked position
        // becomes the queue index; for example, a click on row 3 queues at Index(3).
        val isPlayableContentSelected = trackSelection.endReached()

        when {
          isPlayableContentSelected -> {
            val queueAddRequest = QueueAddAction.Add(
                item = RenbeToQueueItem.Item(contentPlayableItem),
                position = QueueAddPosition.Index(contentItemClickedEvent.position),
                breadcrumb = showAllParameters.analyticsNavigationBreadCrumb,
                skipQueueUpdate = false
            )
            playerController.accept(queueAddRequest)
          }
          else -> {
            // Otherwise the remaining tracks are requested from the current cursor, and
            // ShowAllPlayHandler starts playback from the mapped result; DiscardResult ignores the
            // final value.
            val cursorPointer = trackSelection.currentPage()?.cursorPointer()
            val request = ContentPlayableRequest(contentLink = sourceId, loadedTracks = tracksAdapter, endCursor = cursorPointer)
            val contentPlayableSingle = contentCollectionLoader.map(request)
            subscribeSingleOnMainThread(
                SingleMap(contentPlayableSingle, ShowAllPlayHandler(this, contentItemClickedEvent)),
                DiscardResult
            ).addTo(actionDisposable)
          }
        }
      }
    } else {
      // Used for non-track content, radio types and any event type other than Click.
      subscribeCompletable(contentItemClickUseCase.map(ContentItemDetailRequest(contentItemClickedEvent, showAllParameters.analyticsNavigationBreadCrumb, null))).addTo(actionDisposable)
    }
  }

  /**
   * Context menu choices run through the factory with this page's breadcrumb, and the subscription
   * is tracked in actionDisposable.
   */
  override fun onItemClicked(contextOption: ContextMenuItem) {
    subscribeCompletable(contextOptionUseCase.execute(ContextOptionClickedEvent(contextOption, showAllParameters.analyticsNavigationBreadCrumb))).addTo(actionDisposable)
  }

  /**
   * Builds three options, and only the one matching the current sortOrder is flagged as selected.
   * For example, POPULARITY marks only the popularity item. Picking any option logs a sort event,
   * stores the new order and reloads.
   */
  fun buildSortMenu(): SortViewModel {
    val showSource = SortViewModel.SortHeader.SortTitleHeader()
    val releaseYearSortOption = SortViewModel.SortItem.SelectableSortItem(
        R.string.SortByReleaseYear,
        sortOrder == SortOrder.RELEASE_YEAR
    ) {
      analyticsTracker.accept(SortBottomSheetEvent())
      sortOrder = SortOrder.RELEASE_YEAR
      loadContent()
    }
    val popularitySortOption = SortViewModel.SortItem.SelectableSortItem(
        R.string.SortByPopularity,
        sortOrder == SortOrder.POPULARITY
    ) {
      analyticsTracker.accept(SortBottomSheetEvent())
      sortOrder = SortOrder.POPULARITY
      loadContent()
    }
    val titleSortOption = SortViewModel.SortItem.SelectableSortItem(
        R.string.SortByNameTitle,
        sortOrder == SortOrder.TITLE
    ) {
      analyticsTracker.accept(SortBottomSheetEvent())
      sortOrder = SortOrder.TITLE
      loadContent()
    }
    return SortViewModel(showSource, listOf(releaseYearSortOption, popularitySortOption, titleSortOption))
  }

  /**
   * The order matters here: errors are reset first, and both containers are cleared before the
   * page provider is replaced, so callbacks from the previous load or its paging cannot write into
   * the new state.
   */
  fun loadContent() {
    errorState.value = null
    loadDisposable.clear()
    actionDisposable.clear()
    trackSelection = ZenvoTorPageProvider(actionDisposable)

    val pageParams = showAllParameters.talleTiaParameters
    val analyticsBreadCrumb = showAllParameters.analyticsNavigationBreadCrumb

    // Content pages send their type and sort order with a ShowAllClickReference, while layout-item
    // pages send their page id with a ShowAllClickReferenceDuplicate.
    val clickReference = when (pageParams) {
      is TalleTiaParameters.ContentTalleTia -> {
        val contentType = pageParams.talleTiaType
        val navigationBreadCrumb = analyticsBreadCrumb.rootParentName
        val id = pageParams.id
        val clickTracker = ShowAllClickReference(this)

        ShowAllClickRequest.ShowAllRequest(contentType, navigationBreadCrumb, id, clickTracker, sortOrder)
      }
      is TalleTiaParameters.LayoutItemTalleTia -> {
        val id = pageParams.id
        val slug = pageParams.pageId
        val clickTracker = ShowAllClickReferenceDuplicate(this)

        ShowAllClickRequest.LayoutPageItemShowAllRequest(
            analyticsBreadCrumb.rootParentName,
            id, clickTracker,
            slug,
            sortOrder
        )
      }
    }

    // The request carries the new page provider, so later onLoadMore calls page the same stream.
    val request = ObserveTalleTiaItemsRequest(clickReference, trackSelection)

    // Each emission replaces the items, title and header flag and reports a successful page view.
    // On error, the items become an empty list, the failure is tracked, and errorState gets a
    // retry action that calls loadContent again.
    subscribeObservableOnMainThreadWithError(showAllLoader.execute(request), onNext = { data ->
      loaded = true
      items.value = data.items
      startTime = data.cacheTime
      headerVisible.value = data.showAsGrid
      sourceType = data.contentType
      contentLink = data.contentLink
      this.finishLoad(null)
      title.value = data.contentLink.title
    }, onError = {
      breadCrumb.updateView(ExternalSource.SHOW_ALL, contentLink?.title ?: "", showAllParameters.talleTiaParameters.id)
      this.finishLoad(it)
      items.value = emptyList()
      errorState.value = errorMapper.create(it, LoadItemsAction(this), false, loadDisposable)
    }).addTo(actionDisposable)
  }

  /**
   * A reload behaves like a fresh load and resets both the sort-independent state and the paging.
   */
  override fun loadZenvaLix() = loadContent()

  override fun hasLoaded() = loaded

  override fun loadedAtTime() = startTime

  /**
   * Manual paging always goes to the provider created by the most recent loadContent.
   */
  override fun onLoadMore() = trackSelection.load(LoadMode.Manual)

  override fun getAnalyticsNavigationBreadCrumb() = breadCrumb

    /**
     * The breadcrumb falls back to an empty title when no contentLink has loaded yet, as on a
     * first-load error. After that, exactly one of the error or page-view trackers runs.
     */
    private fun finishLoad(e: Throwable?) {
        breadCrumb.updateView(
            ExternalSource.SHOW_ALL,
            contentLink?.title ?: "",
            showAllParameters.talleTiaParameters.id
        )
        if (e != null) {
            trackPageViewError(e)
        } else {
            viewPage(contentLink)
        }
    }

    /**
     * Clearing both containers stops loading, paging and pending click work without resetting the
     * LiveData values.
     */
    override fun clearDisposables() {
    actionDisposable.clear()
    loadDisposable.clear()
    buildSortMenu()
  }
}
