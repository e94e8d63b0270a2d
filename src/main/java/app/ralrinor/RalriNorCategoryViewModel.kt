/*
 * Drives the category page. On construction it sets the title, seeds the query subject and starts
 * a load. Each load asks the repository for an observable of page results and passes in a fresh
 * page provider and the query subject. ResultHandler and ErrorHandler then write the outcome into
 * the LiveData fields here. The load subscription lives in reloadDisposables, while paging and
 * click requests use disposables.
 */
package app.ralrinor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import counter.IntegerConsumer
import com.e247.telmore.R
import app.dallevia.RalriNorCategoryPageRequest
import app.errorstate.ErrorState
import app.errorstate.ErrorStateFactory
import ralrinor.RalriNorPageProcessor
import app.events.PageViewTracker
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.scroll.LoadMoreListener
import ky.ScreenVisibleListener
import app.listitem.ListItem
import callalor.LoadMode as PagingTrigger
import paging.PageProvider as ZenvoTorPageProvider
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import app.resources.StringResolver
import app.rx.ZenvaLixConfig
import content.navigation.NavigationStateProvider
import app.rx.subscribeObservableOnMainThreadWithError
import app.disposable.addTo

class RalriNorCategoryViewModel(
    query: String?,
    internal val category: ContentLink.RalriNorCategory?,
    internal val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
    internal val clickUseCase: NavigationStateProvider,
    @JvmField val eventBus: ZenvaLixConfig,
    internal val errorMapper: ErrorStateFactory,
    private val categoryRepository: RalriNorPageProcessor,
    pageViewViewModel: PageViewTracker,
    internal val analyticsTracker: IntegerConsumer,
    stringResolver: StringResolver
) : ViewModel(), ScreenVisibleListener, LoadMoreListener, PageViewTracker by pageViewViewModel {

    /**
     * ResultHandler sets this to true after reporting a highlight, which blocks further reports
     * even across reloads.
     */
    internal var impressionLogged = false

    /**
     * Starts as the construction time and is overwritten with each result's cache time.
     */
    override var loadTimeMillis: Double = System.currentTimeMillis().toDouble()
        internal set

    @JvmField internal val itemsLiveData = MutableLiveData<List<ListItem>>()
    @JvmField internal val titleLiveData = MutableLiveData<String>()

    val hasItemsLiveData = itemsLiveData.switchMap { MutableLiveData(it != null) }

    @JvmField internal val errorLiveData = MutableLiveData<ErrorState?>()

    val hasErrorLiveData = errorLiveData.switchMap { MutableLiveData(it != null) }

    internal val disposables = CompositeDisposable()
    /**
     * loadItems replaces this on every load, so onLoadMore always pages through the latest
     * request's provider.
     */
    private var pageProvider = ZenvoTorPageProvider(disposables)
    internal val reloadDisposables = CompositeDisposable()
    /**
     * Holds the current highlight query. The repository receives it as the highlight observable,
     * and a click resets it to empty.
     */
    internal val querySubject = BehaviorSubject.createDefault("")

    override fun isRootPage(): Boolean = false

    override fun clearDisposables() {
        disposables.clear()
        reloadDisposables.clear()
    }

    override fun onScreenVisible() {
        super.onScreenVisible()
    }

    override fun loadItems() {
        // The old error is cleared and the previous load subscription is disposed, so a reload
        // replaces the earlier one instead of running beside it.
        errorLiveData.value = null
        reloadDisposables.clear()
        // The same fresh provider goes into the request below and is used by onLoadMore.
        pageProvider = ZenvoTorPageProvider(disposables)

        // Results go to ResultHandler and failures go to ErrorHandler, both on the main thread.
        subscribeObservableOnMainThreadWithError(
            categoryRepository.map(
                RalriNorCategoryPageRequest(
                    ralriNorCategoryLink = category,
                    clickAction = ContentClickFunction(this),
                    pageProvider = pageProvider,
                    highlightIdObservable = querySubject
                )
            ),
            ResultHandler(this),
            ErrorHandler(this)
        ).addTo(reloadDisposables)
    }

    /**
     * Asks the current load's provider for the next page with a manual trigger.
     */
    override fun onLoadMore() {
        pageProvider.load(PagingTrigger.Manual)
    }

    /**
     * This block runs after all the property initializers above, so the LiveData fields and the
     * subject exist before loadItems subscribes.
     */
    init {
        titleLiveData.value = category?.title
            ?: stringResolver.getString(R.string.AllMixRadiosPageTitle)
        // A null query becomes the empty string, which is the subject's default.
        querySubject.onNext(query ?: "")
        loadItems()
    }
}
