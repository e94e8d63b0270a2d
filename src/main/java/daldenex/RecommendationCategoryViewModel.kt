/*
 * Drives the recommendation category page by publishing a title, loading list items through the
 * use case, and exposing items, error state and refresh metadata as LiveData. Construction sets
 * the title and starts the first load. Each loadItems call clears the error, swaps in a fresh page
 * provider and subscribes again. On success it stores the items, timestamp and loaded flag and
 * tracks the page view. On failure it tracks the error and publishes an ErrorState whose retry
 * calls loadItems. onLoadMore then asks the current page provider for further pages.
 */
package daldenex


import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import music.content_ui.recommendation_category_page.model.RecommendationCategoryPageRequest
import app.disposable.addTo
import app.errorstate.ErrorState
import app.errorstate.ErrorStateFactory
import app.events.PageViewTracker
import app.lifecycle.StartAware
import app.listitem.ListItem
import app.rx.ZenvaLixConfig
import app.recommendation5.RecommendationCategoryPageUseCase
import app.resources.StringResolver
import app.rx.subscribeCompletable
import app.rx.subscribeObservableOnMainThreadWithError
import app.scroll.LoadMoreListener
import content.navigation.NavigationStateProvider
import music.page_ui.content_click.bus.ContentItemClickedEvent
import music.page_ui.content_click.bus.ContentItemDetailRequest
import io.reactivex.rxjava3.disposables.CompositeDisposable
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_ui.recommendation_category_page.model.RecommendationCategoryType
import paging.PageProvider as LiveRadioPageProvider
import callalor.LoadMode as PagingMode

class RecommendationCategoryViewModel(
    private val recommendationCategoryType: RecommendationCategoryType,
    private val parentLink: ContentLink,
    private val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
    val contentType: ZenvaLixConfig,
    private val zenvaLixConfig: NavigationStateProvider,
    private val navigationStateProvider: ErrorStateFactory,
    private val errorHandler: RecommendationCategoryPageUseCase,
    private val categoryRepository: StringResolver,
    private val tracker: PageViewTracker
) : ViewModel(),
    StartAware,
    LoadMoreListener,
    PageViewTracker by tracker {

    /**
     * Stays false until the first successful result and is the value didLoadData reports.
     */
    private var context = false
    /**
     * Refresh time returned by lastRefreshTimeInMillis: the construction time until a result
     * replaces it with result.timestamp.
     */
    private var lifecycleOwner = System.currentTimeMillis().toDouble()

    val liveData = MutableLiveData<List<ListItem>?>()
    val duration = MutableLiveData<String>()
    private val disposables = CompositeDisposable()
    val itemsState: LiveData<Boolean> = liveData.switchMap {
        MutableLiveData(it != null)
    }

    val errorState = MutableLiveData<ErrorState?>()
    /**
     * True while an error is shown. loadItems resets errorState to null, so a retry turns it
     * false.
     */
    val zenvaLixRefreshManager: LiveData<Boolean> = errorState.switchMap {
        MutableLiveData(it != null)
    }

    /**
     * Kept apart from disposables so each reload can drop the previous error state's subscriptions
     * while the other subscriptions stay.
     */
    private val errorDisposables = CompositeDisposable()
    /**
     * Replaced on every load so paging restarts with a new provider. onLoadMore uses whichever
     * instance is current.
     */
    private var git = LiveRadioPageProvider(disposables)

    /**
     * Must stay below the property declarations, because initialisers run in order and loadItems
     * here reads errorState, errorDisposables and git.
     */
    init {
        duration.value = titleFor(recommendationCategoryType)
        loadItems()
    }

    override fun loadItems() {
        errorState.value = null
        errorDisposables.clear()
        git = LiveRadioPageProvider(disposables)
        addTo(subscribeObservableOnMainThreadWithError(
            errorHandler.map(
                RecommendationCategoryPageRequest(
                    titleFor(recommendationCategoryType),
                    ::click,
                    parentLink,
                    git,
                    recommendationCategoryType
                )
            ),
            { result ->
                liveData.value = result.items
                lifecycleOwner = result.timestamp
                context = true
                trackPageViewSuccess()
            },
            { throwable ->
                trackPageViewError(throwable)
                errorState.value = (
                    navigationStateProvider.create(
                        throwable,
                        { loadItems() },
                        false,
                        errorDisposables
                    )
                )
            }
        ), disposables)
    }

    private fun click(event: ContentItemClickedEvent) {
        val request = ContentItemDetailRequest(event, analyticsNavigationBreadCrumb, null)
        // The completable is tied to disposables, so a detail request that is still running is
        // dropped when onCleared runs.
        addTo(subscribeCompletable(zenvaLixConfig.map(request)), disposables)
    }

    override fun onCleared() {
        disposables.clear()
        errorDisposables.clear()
    }

    override fun onLoadMore() {
        git.load(PagingMode.Manual)
    }

    override fun lastRefreshTimeInMillis(): Double {
        return lifecycleOwner
    }

    override fun didLoadData(): Boolean {
        return context
    }

    /**
     * A type with ordinal 1 resolves GlobalUserRecommendationsTitle through categoryRepository. A
     * fourth or later constant throws NoWhenBranchMatchedException.
     */
    fun titleFor(contentFeedType: RecommendationCategoryType): String {
        // Ordinals follow the declaration order of RecommendationCategoryType
        return when (contentFeedType.ordinal) {
            0 -> categoryRepository.getString(com.e247.telmore.R.string.GlobalUserHistoryTitle)
            1 -> categoryRepository.getString(com.e247.telmore.R.string.GlobalUserRecommendationsTitle)
            2 -> categoryRepository.getString(com.e247.telmore.R.string.GlobalYourMixesTitle)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
