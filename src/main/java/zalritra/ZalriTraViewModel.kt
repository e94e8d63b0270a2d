/*
 * Drives a page whose list comes from searchUseCase for a query. search sends a
 * DownloadPageRequest to it and posts each emitted list to searchResults, and the list items call
 * back into click and downloadQueueStatusClicked. Plain clicks pass through a PublishSubject
 * subscribed in init and are routed by preview type. Long clicks raise a context menu, and context
 * menu choices go to contextOptionUseCase. Subscriptions live in disposables plus one
 * searchSubscription per query, and onCleared releases both.
 */
package zalritra


import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import navigation.ArtistRadioConfig
import app.calveza.ContextOptionClickedEvent
import app.calveza.ContextOptionClickedFactory
import app.calveza.QueueEventConsumer
import music.page_ui.content_click.bus.ContentItemClickedEvent
import app.contentnavigation.NavigateToContentPageUseCase
import music.context_menu.ContextMenuClickActionProvider
import content.contextmenu.ContentContextMenu
import contextmenu.model.ContextMenuItem as ContextOption
import app.deeplink3.OpenSettingsHandler
import app.disposable.addTo
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.operators.mixed.f
import io.reactivex.rxjava3.internal.operators.observable.p0_2
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import content.ContentClickListener
import app.listitem.ListItem
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentPreview
import music.content_ui.navigation.NavigateToContentPageRequest
import music.settings_api.data.SettingsConstant
import app.mymusic.offline.DownloadQueueBreadcrumbListener
import app.mymusic.offline.MyMusicNavigationHandler
import app.mymusic.offline.SectionsProvider
import app.events.PageViewTracker
import requests.DownloadPageRequest
import requests.PlayAllFavoritesRequest
import app.settings.usecase.SettingValueSource
import app.rx.subscribeObservable as subscribeNext
import app.rx.subscribeCompletable as subscribeWithDefaults
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide

class ZalriTraViewModel(
    @JvmField val breadCrumb: AnalyticsNavigationBreadCrumb,
    @JvmField val contentRepository: ArtistRadioConfig,
    private val searchUseCase: SectionsProvider,
    private val downloadActionUseCase: MyMusicNavigationHandler,
    private val contextOptionUseCase: ContextOptionClickedFactory,
    private val eventBus: QueueEventConsumer,
    private val navigator: NavigateToContentPageUseCase,
    private val downloadQueueNavigator: DownloadQueueBreadcrumbListener,
    private val offlineModeSetting: SettingValueSource<SettingsConstant.OfflineMode.Mode>,
    @JvmField val downloadsSettings: OpenSettingsHandler,
    private val delegate: PageViewTracker,
) :
    ContentClickListener,
    ContextMenuClickActionProvider,
    ViewModel(), PageViewTracker by delegate {

    private var searchSubscription: Disposable? = null
    private var lastQuery: String? = null
    /**
     * Both flags are read once at construction and do not follow later changes to the setting. Any
     * value other than ON counts as off.
     */
    @JvmField val offlineModeOff = offlineModeSetting.get(SettingsConstant.OfflineMode) !=
        SettingsConstant.OfflineMode.Mode.ON
    @JvmField val offlineModeOn = offlineModeSetting.get(SettingsConstant.OfflineMode) ==
        SettingsConstant.OfflineMode.Mode.ON

    /**
     * Holds the latest search results. Null is posted whenever a new query starts.
     */
    @JvmField val searchResults = MutableLiveData<List<ListItem>>()
    private val disposables = CompositeDisposable()

    /**
     * Receives plain clicks from click. It is created on first access, which happens in init.
     */
    private val clickEvents by lazy { PublishSubject.create<ContentItemClickedEvent>() }

    init {
        f(
            ObservableHide(clickEvents).observeOn(Schedulers.io())
        ) {
            // Each click is handled on the io scheduler. Playlists, user playlists and albums open
            // their content page. Tracks go to downloadActionUseCase with the track link id. Any
            // other preview type throws UnsupportedOperationException.
            val contentPreview = (it as ContentItemClickedEvent).contentPreview
            when (contentPreview) {
                is ContentPreview.Playlist,
                is ContentPreview.MyPlaylist,
                is ContentPreview.Album -> navigator.map(
                    NavigateToContentPageRequest(
                        contentPreview.contentLink,
                        breadCrumb,
                    )
                )

                is ContentPreview.Track -> downloadActionUseCase.handle(
                    PlayAllFavoritesRequest(
                        contentPreview.contentLink.id,
                        breadCrumb,
                    )
                )

                else -> throw UnsupportedOperationException("")
            }
        }
            .subscribeWithDefaults()
            .addTo(disposables)

        // trackPageView comes from the delegated PageViewTracker and runs once per ViewModel
        // instance.
        trackPageView()
    }

    override fun getAnalyticsNavigationBreadCrumb(): AnalyticsNavigationBreadCrumb = breadCrumb

    /**
     * Sends the chosen context option with this page's breadcrumb and keeps the returned
     * subscription in disposables.
     */
    override fun onItemClicked(contextOption: ContextOption) {
        contextOptionUseCase
            .execute(ContextOptionClickedEvent(contextOption, breadCrumb))
            .subscribeWithDefaults()
            .addTo(disposables)
    }

    /**
     * The page id is used as the search query.
     */
    override fun setPageId(pageId: String) = search(pageId)

    fun search(s: String) {

        // Repeating the last query does nothing. A new query disposes the running search, clears
        // the results and starts again. For example, search("a") called twice subscribes once, and
        // a later search("b") cancels the "a" stream.
        if (lastQuery == null || lastQuery != s) {
            if (searchSubscription != null && !searchSubscription!!.isDisposed) {
                searchSubscription?.dispose()
            }

            searchResults.postValue(null)
            lastQuery = s

            // The mapped request stream is passed to p0_2 with 250 milliseconds on the computation
            // scheduler. postValue is used because emissions may arrive off the main thread. This
            // subscription is held on its own, not in disposables, so each query can replace it.
            searchSubscription =
                p0_2(
                    searchUseCase
                        .map(
                            DownloadPageRequest(
                                s,
                                this::click,
                                this::downloadQueueStatusClicked,
                                breadCrumb
                            )
                        ),
                    250L,
                    TimeUnit.MILLISECONDS,
                    Schedulers.computation(),
                    true
                )
                    .subscribeNext { searchResults.postValue(it) }
        }
    }

    override fun onCleared() {
        // The search subscription is not in disposables, so it is disposed here separately.
        // Disposing the composite also disposes anything added to it later.
        searchSubscription?.takeIf { !it.isDisposed }?.dispose()
        disposables.dispose()
    }

    /**
     * Click events feed the subject and long clicks open a context menu through eventBus. Any
     * other event type is ignored.
     */
    fun click(event: ContentItemClickedEvent) {
        if (event.eventType == ContentItemClickedEvent.EventType.Click)
            clickEvents.onNext(event)
        if (event.eventType == ContentItemClickedEvent.EventType.LongClick) {
            eventBus.accept(ContentContextMenu(event.contentPreview))
        }
    }

    /**
     * Passes the download queue status click on with this page's breadcrumb.
     */
    fun downloadQueueStatusClicked() {
        downloadQueueNavigator.accept(breadCrumb)
    }
}
