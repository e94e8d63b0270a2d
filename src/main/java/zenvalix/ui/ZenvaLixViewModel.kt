/*
 * Backs the ZenvaLix page: on construction it publishes the link's title and starts loading the
 * page through ZenvaLixPageUseCase, then exposes items, title and error state as LiveData. A
 * successful emission stores the preview and tracks, may start playback once when autoplay was
 * requested, and records a page view. A failure records a page-view error, publishes an empty list
 * and an error state whose retry calls loadZenvaLix again. Track and context-menu clicks run as Rx
 * work held in composite disposables that each load and clearDisposables cancel.
 */
package zenvalix.ui


import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.calveza.ContextOptionClickedEvent
import app.calveza.ContextOptionClickedFactory
import app.errorstate.ErrorState
import app.errorstate.ErrorStateFactory
import app.events.PageViewTracker
import app.listitem.ListItem
import app.rx.ZenvaLixConfig as ArtistRadioConfig
import contextmenu.model.ContextMenuItem
import content.navigation.NavigationStateProvider
import app.disposable.addTo as addDisposable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.artist_radio_page.ZenvaLixPageRequest
import music.artist_radio_page.ZenvaLixPageUseCase
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.contentPlayable.ContentPlayable
import music.context_menu.ContextMenuClickActionProvider
import music.page_ui.content_click.bus.ContentItemDetailRequest
import zenvalix.ZenvaLixSettings
import queue.QueueAddAction
import queue.QueueAddPosition
import queue.RenbeToQueueItem
import reload.Reloadable
import app.rx.subscribeCompletable as subscribeObservableDefault
import app.rx.subscribeObservableOnMainThreadWithError

class ZenvaLixViewModel(
    private val artistLink: ContentLink.ZenvaLix,
    private val autoPlayOnLoad: Boolean,
    private val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
    val rxSchedulers: ArtistRadioConfig,
    private val radioUseCase: ContextOptionClickedFactory,
    private val playbackUseCase: NavigationStateProvider,
    private val playbackController: ZenvaLixSettings,
    private val errorMapper: ErrorStateFactory,
    private val contentRepository: ZenvaLixPageUseCase,
    private val delegate: PageViewTracker,
) : ViewModel(), ContextMenuClickActionProvider, Reloadable, PageViewTracker by delegate {

    /**
     * Set after the first successful result and never reset, so autoplay happens at most once per
     * view model and hasLoaded stays true across reloads.
     */
    private var hasLoadedRadio: Boolean = false
    /**
     * Holds click-driven subscriptions and the page-load subscription; cleared at the start of
     * every load and by clearDisposables.
     */
    private val playDisposables = CompositeDisposable()
    /**
     * Passed to the error-state factory, so whatever it registers there is cleared when a new load
     * starts or clearDisposables runs.
     */
    private val loadDisposables = CompositeDisposable()

    val titleLiveData = MutableLiveData<String>()
    /**
     * Null while a load is pending, the result's items on success, an empty list on failure.
     */
    private val tracksResult = MutableLiveData<List<ListItem>>()
    val model get() = tracksResult
    /**
     * True whenever the list is non-null, so it is false only while loading; after a failure the
     * empty list still counts as true.
     */
    val hasTracksLiveData = tracksResult.switchMap {
        MutableLiveData(it != null)
    }

    /**
     * Tracks from the latest successful result, reused when a single track is clicked to build the
     * full playable.
     */
    private var radioTracks: List<ContentPreview> = emptyList()
    /**
     * Latest preview; while it is unset, track clicks do nothing.
     */
    private val radioLiveData = MutableLiveData<ContentPreview.ZenvaLix>()
    /**
     * Starts as construction time in milliseconds and is replaced by each result's cacheTime.
     */
    private var loadedAt = System.currentTimeMillis().toDouble()

    private val errorStateLiveData = MutableLiveData<ErrorState?>()
    val errorState get() = errorStateLiveData
    /**
     * True exactly when an error state is set; back to false at the start of each load.
     */
    val hasErrorLiveData = errorState.switchMap { MutableLiveData(it != null) }

    init {
        // Show the title straight away.
        titleLiveData.value = artistLink.title
        // Loading starts from init, so the view only observes; later loads come from a direct
        // loadZenvaLix call or the error state's retry.
        loadZenvaLix()
    }

    /**
     * Pairs the chosen option with this page's breadcrumb and runs it; the subscription sits in
     * playDisposables, so a reload cancels it.
     */
    override fun onItemClicked(contextOption: ContextMenuItem) {
        val event = ContextOptionClickedEvent(contextOption, analyticsNavigationBreadCrumb)
        radioUseCase.execute(event)
            .subscribeObservableDefault()
            .addDisposable(playDisposables)
    }

    override fun getAnalyticsNavigationBreadCrumb(): AnalyticsNavigationBreadCrumb =
        analyticsNavigationBreadCrumb

    override fun hasLoaded(): Boolean =
        hasLoadedRadio

    /**
     * Queues the preview and given tracks as one ZenvaLix playable at the default position,
     * without skipping the queue update, and hands that action to the settings object's accept.
     */
    private fun playRadio(zenvaLixPreview: ContentPreview.ZenvaLix, tracks: List<ContentPreview.Track>) {
        val action = QueueAddAction.Add(
            item = RenbeToQueueItem.Item(
                playable = ContentPlayable.ZenvaLix(
                    preview = zenvaLixPreview,
                    tracks = tracks,
                )
            ),
            position = QueueAddPosition.Default,
            breadcrumb = analyticsNavigationBreadCrumb,
            skipQueueUpdate = false,
        )
        playbackController.accept(action)
    }

    /**
     * Cancels load, click and error-state subscriptions without disposing the composites, so later
     * loads can still add to them.
     */
    override fun clearDisposables() {
        loadDisposables.clear()
        playDisposables.clear()
    }

    override fun loadedAtTime(): Double = loadedAt

    /**
     * Resets both outputs to null first so observers see the loading state, and clears all prior
     * subscriptions so an earlier load or click no longer delivers results.
     */
    override fun loadZenvaLix() {
        errorStateLiveData.value = null
        tracksResult.value = null

        loadDisposables.clear()
        playDisposables.clear()

        // The request carries two callbacks: radioPlayAction is playRadio itself, and trackClicked
        // builds a playable from the stored preview and every stored track, each cast to
        // ContentPreview.Track.
        val idRequest = ZenvaLixPageRequest(
            artistLink = artistLink,
            radioPlayAction = ::playRadio,
            trackClicked = { event ->
                radioLiveData.value?.let { radio ->
                    val zenvaLix = ContentPlayable.ZenvaLix(
                        preview = radio,
                        tracks = radioTracks.map { it as ContentPreview.Track },
                    )
                    val request = ContentItemDetailRequest(
                        contentItemClickedEvent = event,
                        analyticsNavigationBreadCrumb = analyticsNavigationBreadCrumb,
                        contentPlayable = zenvaLix
                    )
                    // Opens the clicked item with the whole radio as its playable context; the
                    // next load cancels this subscription.
                    playbackUseCase.map(request).subscribeObservableDefault().addDisposable(playDisposables)
                }
            },
        )

        // Each emission overwrites items, preview, tracks and loadedAt before autoplay is checked;
        // with autoPlayOnLoad true, the first emission plays and hasLoadedRadio then stops any
        // later emission or reload from playing again. On error, ReloadAction(this) makes the
        // error state's retry rerun this method.
        contentRepository.map(idRequest)
            .subscribeObservableOnMainThreadWithError(
                onNext = { result ->
                    tracksResult.value = result.items
                    val preview = result.zenvaLixPreview
                    radioLiveData.value = preview
                    val tracks = result.tracks
                    radioTracks = tracks
                    loadedAt = result.cacheTime
                    if (!hasLoadedRadio && autoPlayOnLoad) playRadio(preview, tracks)
                    hasLoadedRadio = true
                    viewPage(preview.contentLink, null)
                },
                onError = { throwable ->
                    trackPageViewError(throwable)
                    tracksResult.value = arrayListOf()
                    errorStateLiveData.value = errorMapper.create(throwable, ReloadAction(this), false, loadDisposables)
                },
            ).addDisposable(playDisposables)
    }
}
