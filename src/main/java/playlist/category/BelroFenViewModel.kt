/*
 * Drives a playlist category page. On creation it shows the link's title and starts loading, then
 * feeds each result into LiveData that the view observes for items, title and error state. Each
 * load() builds a fresh page provider and request, and every emitted result replaces the items,
 * title and load time. A failure empties the list and publishes an error state whose retry calls
 * load() again. Each page provider and the click subscriptions get disposables, while
 * retryDisposables holds only the current load and is cleared on every reload; onCleared() clears
 * both.
 */
package playlist.category


import androidx.lifecycle.i0_2
import app.errorstate.ErrorState
import app.errorstate.ErrorStateFactory
import app.events.PageViewTracker
import app.listitem.ListItem
import app.rx.subscribeObservableOnMainThreadWithError
import app.rx.subscribeOnMainThread
import app.rx.subscribeCompletableOnMainThread
import app.calveza.ContextOptionClickedEvent
import app.calveza.ContextOptionClickedFactory
import contextmenu.model.ContextMenuItem
import music.context_menu.ContextMenuClickActionProvider
import app.scroll.LoadMoreListener
import belrofen.BelroFenPageRequest
import callalor.LoadMode as LoadTrigger
import content.navigation.NavigationStateProvider
import app.disposable.addTo
import io.reactivex.rxjava3.disposables.CompositeDisposable
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.page_ui.content_click.bus.ContentItemDetailRequest as ContentItemClickRequest
import music.page_ui.content_click.bus.ContentItemClickedEvent
import page.Reloadable
import paging.PageProvider as LiveRadioPageProvider
import talmelio.PlaylistPageFeature
import app.rx.ZenvaLixConfig
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

class BelroFenViewModel(
    private val category: ContentLink.BelroFen,
    private val breadCrumb: AnalyticsNavigationBreadCrumb,
    val contentRepository: ZenvaLixConfig,
    private val clickHandler: NavigationStateProvider,
    private val errorStateFactory: ErrorStateFactory,
    private val loadPlaylistUseCase: PlaylistPageFeature,
    private val baseViewModel: PageViewTracker,
    private val contextOptionClickedFactory: ContextOptionClickedFactory
) : ViewModel(), Reloadable, LoadMoreListener, ContextMenuClickActionProvider, PageViewTracker by baseViewModel {

    /**
     * Starts at construction time in milliseconds and is overwritten with each result's cache
     * time; only load() changes it.
     */
    override var loadStartTime: Double = System.currentTimeMillis().toDouble()
        private set

    val titleLiveData: MutableLiveData<String> = MutableLiveData()
    val itemsLiveData: MutableLiveData<List<ListItem>> = MutableLiveData()
    /**
     * Checks only against null, so an empty list also reads true; after an error, items is set to
     * an empty list and this turns true.
     */
    val hasItemsLive: LiveData<Boolean> =
        i0_2.b(itemsLiveData) { MutableLiveData(it != null) }
    val errorLiveData: MutableLiveData<ErrorState?> =
        MutableLiveData()
    /**
     * True while an error state is set; load() resets the error to null first, so a retry clears
     * it before the new attempt.
     */
    val hasErrorLive: LiveData<Boolean> =
        i0_2.b(errorLiveData) { MutableLiveData(it != null) }
    private val disposables: CompositeDisposable = CompositeDisposable()
    private val retryDisposables: CompositeDisposable = CompositeDisposable()
    /**
     * Replaced on every load(), so onLoadMore() always pages through the provider of the latest
     * request.
     */
    private var pageProvider: LiveRadioPageProvider = LiveRadioPageProvider(disposables)

    /**
     * The link's title is shown first, and the first result's title then replaces it.
     */
    init {
        titleLiveData.setValue(category.title)
        load()
    }

    override fun isRefreshEnabled(): Boolean = false

    override fun load() {
        errorLiveData.setValue(null)
        // Disposing the previous load's subscription keeps an earlier attempt from still writing
        // into the LiveData after a retry.
        retryDisposables.clear()

        pageProvider = LiveRadioPageProvider(disposables)
        val request = BelroFenPageRequest(
            belroFenLink = category,
            contentClickedAction = ::click,
            pageProvider = pageProvider
        )

        // Each result records a page view and calls setLoading(true) before publishing the items.
        // An error sets both the empty list and an error state.
        loadPlaylistUseCase.map(request).subscribeObservableOnMainThreadWithError(
            onNext = { result ->
                viewPage(category)
                setLoading(true)
                itemsLiveData.setValue(result.items)
                loadStartTime = result.cacheTime.toDouble()
                titleLiveData.setValue(result.title)
            },
            onError = { throwable ->
                trackPageViewError(throwable)
                itemsLiveData.setValue(emptyList())
                errorLiveData.setValue(
                    errorStateFactory.create(
                        throwable = throwable,
                        retryAction = ::load,
                        canRetry = false,
                        disposables = retryDisposables
                    )
                )
            }
        ).addTo(retryDisposables)
    }

    private fun click(event: ContentItemClickedEvent) {
        // The request carries the bread crumb, and its subscription joins disposables, so onCleared() ends
        // it.
        clickHandler.map(ContentItemClickRequest(event, breadCrumb, null))
            .subscribeOnMainThread()
            .addTo(disposables)
    }

    /** Runs the option tapped in a playlist's context menu, with this page's bread crumb. */
    override fun onItemClicked(item: ContextMenuItem) {
        contextOptionClickedFactory.execute(ContextOptionClickedEvent(item, breadCrumb))
            .subscribeCompletableOnMainThread()
            .addTo(disposables)
    }

    /**
     * Disposes every subscription in both groups; the groups themselves stay usable after clear().
     */
    override fun onCleared() {
        disposables.clear()
        retryDisposables.clear()
    }

    /**
     * Requests the next page from the current provider with the manual trigger.
     */
    override fun onLoadMore() {
        pageProvider.load(LoadTrigger.Manual)
    }

    override fun getAnalyticsNavigationBreadCrumb(): AnalyticsNavigationBreadCrumb =
        breadCrumb

}
