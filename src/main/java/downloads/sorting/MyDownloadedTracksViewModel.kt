/*
 * Holds the downloaded-tracks screen state: search query, selection mode, sorting, loaded list
 * items and selected ids, exposed as LiveData or Rx subjects. loadTracks feeds the query, sorting
 * and selection mode into the track-list use case, publishes each result through ResultApplier and
 * keeps the latest list for play, shuffle and click handling. Query and selection-mode changes
 * reach loadTracks through forever observers registered in init. Sort choices reach it through
 * sortingSubject after applySorting writes them. Page-view tracking is forwarded to delegate.
 */
package downloads.sorting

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
import app.dispatch3.HandlerScopedExecutor
import app.download.DownloadStatusMapper
import app.events.PageViewTracker
import app.events.ViewPageData
import app.filter.FilterState
import app.listitem.ListItem
import app.listitem.PlayableContentFromPage
import app.rx.subscribeCompletable
import app.rx.subscribeObservableOnMainThread
import app.tracking.TrackingErrorSink
import content.contextmenu.ContentContextMenu
import content.contextmenu.SortBottomSheetEvent
import contextmenu.model.ContextMenuItem
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.operators.observable.i0_2
import io.reactivex.rxjava3.internal.operators.observable.q_2
import io.reactivex.rxjava3.internal.operators.observable.s_2
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.context_menu.ContextMenuClickActionProvider
import music.settings_api.data.SettingsConstant
import music.settings_api.data.SettingsConstant.FavoriteTrackSorting
import navigation.ArtistRadioConfig
import music.page_ui.content_click.bus.ContentItemClickedEvent
import zenvalix.ZenvaLixSettings
import playlist.PlaylistType
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource
import queue.QueueAddAction
import queue.QueueAddPosition
import settings.request.SetSettingsRequest
import tracklist.TrackListProvider
import tracks.TrackListInputs
import tracks.TrackListResult
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

public class MyDownloadedTracksViewModel(
    private val analyticsBreadCrumb: AnalyticsNavigationBreadCrumb,
    private val tracksUseCase: TrackListProvider,
    val navigator: ArtistRadioConfig,
    private val contextOptionUseCase: ContextOptionClickedFactory,
    private val eventDispatcher: QueueEventConsumer,
    private val playbackDispatcher: ZenvaLixSettings,
    private val contentInteractor: HandlerScopedExecutor,
    private val analyticsDispatcher: PlaybackEventConsumer,
    private val sortingPreferenceWriter: SettingUpdateSink<FavoriteTrackSorting>,
    private val sortingPreferenceReader: SettingValueSource<FavoriteTrackSorting>,
    @JvmField val sortAction: () -> Unit,
    private val helper: DownloadStatusMapper,
    private val delegate: PageViewTracker
) : ViewModel(), ContextMenuClickActionProvider, BackNavigator, PageViewTracker {
    /**
     * Gates canGoBack; goBack and SearchResetHandler only ever reset it to false.
     */
    public var isSearchMode: Boolean = false

    /**
     * Last loaded list wrapped for playback; it is null until the first load, and play, shuffle
     * and click do nothing while it is null.
     */
    private var currentItem: PlayableContentFromPage? = null

    val isSelectionMode = MutableLiveData<Boolean>(false)

    val searchQuery = MutableLiveData<String>()

    val downloadedTracks = MutableLiveData<List<ListItem>>()

    val selectedIds = MutableLiveData<Set<String>>()

    private val disposables = CompositeDisposable()

    /**
     * Seeded from the stored MyDownloadedTracksSortingOption setting; it must be declared before
     * sortingSubject, which copies it as its initial value.
     */
    public var currentSorting: FavoriteTrackSorting =
        sortingPreferenceReader.read(SettingsConstant.MyDownloadedTracksSortingOption)

    val sortingSubject: BehaviorSubject<FavoriteTrackSorting> =
        BehaviorSubject.createDefault<FavoriteTrackSorting>(currentSorting)

    private val actionSubject: BehaviorSubject<FilterState> =
        BehaviorSubject.createDefault<FilterState>(FilterState.NoFilter)

    /**
     * Two nested switchMaps: each new selectedIds value rebuilds a source over isSelectionMode, so
     * the empty state is recomputed on either change.
     */
    public val emptyState: LiveData<Boolean> = selectedIds.switchMap(ListEmptyStateSource(this))

    /**
     * Kept in fields so onCleared can remove exactly these observer instances.
     */
    private val queryObserver = Observer(QueryChangedHandler(this))

    private val selectionObserver = Observer(SelectionChangedHandler(this))

    /**
     * observeForever delivers a value that is already set, so registering on the seeded
     * isSelectionMode runs loadTracks once before the explicit call; searchQuery has no value yet
     * and does not fire.
     */
    init {
        searchQuery.observeForever(queryObserver)
        isSelectionMode.observeForever(selectionObserver)
        loadTracks()
        trackPageView()
    }

    override fun getPageData(): ViewPageData? = delegate.getPageData()
    override fun getTracker(): TrackingErrorSink = delegate.getTracker()
    override fun setPageData(p1: ViewPageData?) { delegate.setPageData(p1) }

    public override fun getAnalyticsNavigationBreadCrumb(): AnalyticsNavigationBreadCrumb =
        analyticsBreadCrumb

    /**
     * Wraps the item with this screen's breadcrumb and runs the returned completable through
     * subscribeCompletable.
     */
    override fun onItemClicked(p1: ContextMenuItem) {
        contextOptionUseCase.execute(
            ContextOptionClickedEvent(p1, analyticsBreadCrumb)
        ).subscribeCompletable()
    }

    /**
     * A lifecycle never removes forever observers, so they are detached here to stop them holding
     * this view model after it is cleared.
     */
    override fun onCleared() {
        disposables.clear()
        if (searchQuery.hasObservers()) {
            searchQuery.removeObserver(queryObserver)
        }
        if (isSelectionMode.hasObservers()) {
            isSelectionMode.removeObserver(selectionObserver)
        }
    }

    /**
     * Clearing disposables first means each call cancels the previous load and sorting
     * subscription, so only the newest inputs produce results.
     */
    public fun loadTracks() {
        disposables.clear()
        // The method references let the use case trigger play, shuffle and item clicks; a null
        // query becomes an empty string and a null selection flag becomes false.
        val input = TrackListInputs(
            ::playContentItem,
            ::shufflePlayContentItem,
            ::click,
            searchQuery.value ?: "",
            currentSorting,
            isSelectionMode.value ?: false
        )
        // Each TrackListResult goes through contentInteractor.deferSingle with a ResultApplier,
        // which publishes tracks and selected ids and yields the list.
        val results = s_2(tracksUseCase.map(input)) { result: TrackListResult ->
            contentInteractor.deferSingle(ResultApplier(this, result))
        }
        // That list then replaces currentItem for later play and click handling.
        val completable = q_2(results) { p0: List<ListItem> ->
            CompletableFromAction { currentItem = PlayableContentFromPage(p0) }
        }
        completable.subscribeCompletable { }.addTo(disposables)
        // Reload the list whenever another sorting is chosen
        val obs = i0_2(androidx.activity.q_2.e(sortingSubject, sortingSubject))
        // currentSorting is updated before the reload because loadTracks builds its input from it;
        // the reload also replaces this subscription.
        obs.subscribeObservableOnMainThread { p0 ->
            currentSorting = p0
            loadTracks()
        }.addTo(disposables)
    }

    /**
     * Queues the whole current list at the default position; shufflePlayContentItem below differs
     * only in using the shuffle position.
     */
    private fun playContentItem() {
        (currentItem ?: return).playableContent?.let {
            playbackDispatcher.accept(
                QueueAddAction.Add(it, QueueAddPosition.Default, analyticsBreadCrumb, false)
            )
        }
    }

    private fun shufflePlayContentItem() {
        (currentItem ?: return).playableContent?.let {
            playbackDispatcher.accept(
                QueueAddAction.Add(it, QueueAddPosition.Shuffle, analyticsBreadCrumb, false)
            )
        }
    }

    /**
     * A click queues the list from the track that mapIndex derives from the row position, for
     * example Index(2) if row 3 maps to 2; a null index queues nothing.
     */
    private fun click(event: ContentItemClickedEvent) {
        val item = event
        val contentItem = event.eventType
        if (contentItem == ContentItemClickedEvent.EventType.Click) {
            currentItem?.let { page ->
                page.playableContent?.let {
                    val trackIdx: Int? = page.mapIndex(item.position)
                    if (trackIdx != null) {
                        playbackDispatcher.accept(
                            QueueAddAction.Add(it, QueueAddPosition.Index(trackIdx), analyticsBreadCrumb, false)
                        )
                    }
                }
            }
        }
        // Long-click and context-menu events both open the item's context menu; other event types
        // do nothing here.
        if (contentItem == ContentItemClickedEvent.EventType.LongClick
            || contentItem == ContentItemClickedEvent.EventType.ContextMenu) {
            eventDispatcher.accept(ContentContextMenu(item.contentPreview))
        }
    }

    /**
     * Claims back handling only while isSearchMode is true.
     */
    public override fun canGoBack(): Boolean = isSearchMode

    /**
     * Assigning isSelectionMode and searchQuery fires their forever observers, so leaving
     * selection mode reloads the list once per assignment; otherwise the navigator goes back.
     */
    override fun goBack() {
        if (isSelectionMode.value == true) {
            isSelectionMode.value = false
            actionSubject.onNext(FilterState.NoFilter)
            searchQuery.value = ""
            isSearchMode = false
        } else {
            navigator.navigateBack()
        }
    }

    override fun trackPageViewSuccess(): Unit = delegate.trackPageViewSuccess()
    override fun setLoading(p0: Boolean): Unit = delegate.setLoading(p0)
    override fun isLoading(): Boolean = delegate.isLoading()
    override fun trackPageViewError(p0: Throwable) { delegate.trackPageViewError(p0) }
    override fun viewPage(p0: ContentLink?, p1: PlaylistType?) { delegate.viewPage(p0, p1) }

    companion object {
        /**
         * Writes the setting, sends a SortBottomSheetEvent, then emits into sortingSubject, whose
         * subscriber in loadTracks stores the value and reloads; as a companion member it can
         * reach the private writer and dispatcher.
         */
        public fun applySorting(viewModel: MyDownloadedTracksViewModel, sorting: FavoriteTrackSorting) {
            viewModel.sortingPreferenceWriter.write(
                SetSettingsRequest(SettingsConstant.MyDownloadedTracksSortingOption, sorting)
            )
            viewModel.analyticsDispatcher.accept(SortBottomSheetEvent())
            viewModel.sortingSubject.onNext(sorting)
        }
    }
}
