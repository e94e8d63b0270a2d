/*
 * Loads search start-page items as soon as it is constructed and publishes them through
 * tracksLiveData. It also mirrors the playback session's header state into stateLiveData. Item
 * clicks come back through the click callback placed in the load request. That callback can
 * rewrite the shared breadcrumb, then sends a detail request. Every subscription goes into one
 * CompositeDisposable, which is cleared in onCleared. Page-view tracking is delegated to
 * radioNavigation, except for the load flag and load start time, which this class keeps itself.
 */
package app.search.results


import androidx.lifecycle.ViewModel
import app.deeplink3.OpenSettingsHandler
import app.disposable.addTo as addDisposable
import app.events.PageViewTracker
import app.events.ViewPageData
import app.listitem.ListItem
import app.playqueue.state.PlayQueueStateBuilder
import app.profile.ProfileHeaderState
import app.rx.subscribeCompletable
import app.rx.subscribeObservableOnMainThread
import app.rx.subscribeObservableOnMainThreadWithError
import app.search.model.SearchStartPageItemsRequest
import app.search.model.SearchStartPageItemsResult
import app.search2.CategoryStateBuilder
import app.search2.SearchStateSource
import app.tracking.TrackingErrorSink
import auth.SessionInfoSource
import content.navigation.NavigationStateProvider
import io.reactivex.rxjava3.disposables.CompositeDisposable
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.page_ui.content_click.bus.ContentItemClickedEvent
import music.page_ui.content_click.bus.ContentItemDetailRequest
import playlist.PlaylistType
import tracking.ScreenTracking
import androidx.lifecycle.MutableLiveData

class ZenvoTorViewModel(
    private val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
    private val getTracksUseCase: NavigationStateProvider,
    val getPlaybackSessionUseCase: SearchStateSource,
    val getAdsUseCase: OpenSettingsHandler,
    private val getPlaylistUseCase: CategoryStateBuilder,
    private val playbackUseCase: SessionInfoSource,
    private val trackingUseCase: PlayQueueStateBuilder,
    private val radioNavigation: PageViewTracker,
) : ViewModel(), ScreenTracking, PageViewTracker by radioNavigation {

    /**
     * Shared by the init subscription, loadTracks and every click; all of them end when onCleared
     * clears it.
     */
    val disposables: CompositeDisposable = CompositeDisposable()
    val tracksLiveData: MutableLiveData<List<ListItem>> = MutableLiveData()
    /**
     * Starts false and becomes true after the first successful load. It is read only by
     * isContentLoaded; isLoading() asks radioNavigation instead.
     */
    private var isLoading = false
    /**
     * Construction time in milliseconds, then replaced by each result's cacheTime; returned by
     * getLoadStartTime.
     */
    private var loadStartTime = System.currentTimeMillis().toDouble()
    val stateLiveData: MutableLiveData<ProfileHeaderState> = MutableLiveData()

    override fun getAnalyticsNavigationBreadCrumb(): AnalyticsNavigationBreadCrumb =
        analyticsNavigationBreadCrumb

    override fun trackScreen() {
        super.trackScreen()
    }

    override fun trackPageViewError(error: Throwable) {
        radioNavigation.trackPageViewError(error)
    }

    override fun trackPageViewSuccess() {
        radioNavigation.trackPageViewSuccess()
    }

    override fun setLoading(isLoading: Boolean) {
        radioNavigation.setLoading(isLoading)
    }

    override fun isLoading(): Boolean = radioNavigation.isLoading()

    override fun isContentLoaded(): Boolean = isLoading

    override fun getPageData(): ViewPageData? = radioNavigation.getPageData()

    override fun setPageData(pageData: ViewPageData?) {
        radioNavigation.setPageData(pageData)
    }

    override fun getTracker(): TrackingErrorSink = radioNavigation.getTracker()

    override fun viewPage(link: ContentLink?, playlistType: PlaylistType?) {
        radioNavigation.viewPage(link, playlistType)
    }

    override fun getLoadStartTime(): Double = loadStartTime

    /**
     * init comes after the property declarations, so disposables and both LiveData fields already
     * exist when loadTracks and the subscription use them.
     */
    init {
        loadTracks()

        playbackUseCase.build()
            .subscribeObservableOnMainThread { stateLiveData.setValue(it) }
            .addDisposable(disposables)
    }

    override fun loadTracks() {

        // Passes click as the handler for ContentItemClickedEvent, so clicks on the loaded items
        // run click below.
        val params = SearchStartPageItemsRequest(::click)

        getPlaylistUseCase.map(params)
            .subscribeObservableOnMainThreadWithError(
                { result: SearchStartPageItemsResult ->
                    tracksLiveData.setValue(result.items)
                    // The time and the flag are updated before trackPageView is called, so both
                    // hold the new values when it runs. On error neither changes and only
                    // trackPageViewError runs.
                    loadStartTime = result.cacheTime
                    isLoading = true
                    trackPageView()
                },
                { error: Throwable -> trackPageViewError(error) },
            )
            .addDisposable(disposables)
    }

    override fun onCleared() {
        // Disposes the load, header-state and click subscriptions before the ViewModel is torn
        // down.
        disposables.clear()
        super.onCleared()
    }

    /**
     * Only a BelroFen preview changes the breadcrumb: its link title and the event position are
     * written into it. For example, clicking a category at position 3 sets rootSectionRank to 3.
     * Any other preview sends the breadcrumb as it is.
     */
    private fun click(event: ContentItemClickedEvent) {
        val contentLink = event.contentPreview
        val isCategory = contentLink is ContentPreview.BelroFen

        // This is the same object as the field, so the writes below remain for later clicks and
        // later tracking.
        val breadCrumb = analyticsNavigationBreadCrumb
        if (isCategory) {
            breadCrumb.rootSectionName = (contentLink as ContentPreview.BelroFen).contentLink.title
            breadCrumb.rootSectionRank = event.position
        }

        val params = ContentItemDetailRequest(event, breadCrumb, null)

        // The Completable's subscription is added to disposables, so an unfinished detail request
        // ends with the ViewModel.
        val disposable = getTracksUseCase.map(params)
            .subscribeCompletable()
        disposables.add(disposable)
    }
}
