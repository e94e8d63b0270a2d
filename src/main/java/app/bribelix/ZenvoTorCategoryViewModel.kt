/*
 * Drives a category page. On creation it loads the category's items through the loader and
 * publishes the items, title and error state as LiveData, and it fetches further pages on demand.
 * The load's click, success, failure and retry callbacks are helper objects that write back into
 * this view model's public fields. The search query subject is handed to each load request and
 * reset to empty whenever a content item or context option is clicked. Page tracking calls are
 * forwarded to the injected PageViewTracker delegate.
 */
package app.bribelix

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.calveza.ContextOptionClickedEvent
import app.calveza.ContextOptionClickedFactory
import app.errorstate.ErrorState
import app.errorstate.ErrorStateFactory
import app.events.PageViewTracker
import app.events.ViewPageData
import app.listitem.ListItem
import app.refresh.Refreshable
import app.rx.subscribeObservableOnMainThreadWithError
import app.rx.subscribeCompletable
import app.scroll.LoadMoreListener
import app.tracking.TrackingErrorSink
import callalor.LoadMode as PagingMode
import contextmenu.model.ContextMenuItem
import content.navigation.NavigationStateProvider
import counter.IntegerConsumer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import paging.PageProvider as ZenvoTorPageProvider
import mitebex.ZenvoTorCategoryPageItemsRequest
import obvomex.ZenvoTorPageFactory
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.context_menu.ContextMenuClickActionProvider
import app.rx.ZenvaLixConfig
import kotlin.jvm.internal.Lambda

public class ZenvoTorCategoryViewModel(
  searchQueryWord: String?,
  public val category: ContentLink.ZenvoTorCategory,
  public val crumb: AnalyticsNavigationBreadCrumb,
  public val repository: ZenvaLixConfig,
  public val clickHandler: NavigationStateProvider,
  public val errorMapper: ErrorStateFactory,
  public val loader: ZenvoTorPageFactory,
  delegate: PageViewTracker,
  public val analytics: IntegerConsumer,
  public val optionsHandler: ContextOptionClickedFactory,
) : ViewModel(), Refreshable, LoadMoreListener, PageViewTracker, ContextMenuClickActionProvider {
  /**
   * LoadSuccessHandler sets this to true and nothing here resets it; isLoaded reports it.
   */
  public var hasLoaded: Boolean = false

  public val itemsLiveData: MutableLiveData<List<ListItem>?> = MutableLiveData<List<ListItem>?>()

  /**
   * Starts as the construction time in milliseconds and is replaced by the result's cache time
   * after each successful load.
   */
  internal var loadedAt: Double = System.currentTimeMillis().toDouble()

  /**
   * Limits the highlighted-position analytics to at most one report for this instance, even across
   * reloads.
   */
  public var hasTrackedPosition: Boolean = false

  public val titleLiveData: MutableLiveData<String?> = MutableLiveData<String?>()

  /**
   * Only null maps to false, so every published list, including the empty one set after a load
   * error, maps to true.
   */
  public val hasItems: LiveData<Boolean> = itemsLiveData.switchMap(HasItemsMapper)

  /**
   * Holds paging, click and context option subscriptions; it is shared with each new page provider
   * and with ContentClickHandler.
   */
  public val disposables: CompositeDisposable = CompositeDisposable()

  /**
   * Holds the current load subscription and whatever the error state adds; it is cleared at the
   * start of every load and by clear().
   */
  public val errorDisposables: CompositeDisposable = CompositeDisposable()

  public val errorLiveData: MutableLiveData<ErrorState?> = MutableLiveData<ErrorState?>()

  /**
   * Tracks whether an error state is set; loadContent publishes null, which maps to false.
   */
  public val hasError: LiveData<Boolean> = errorLiveData.switchMap(HasErrorMapper)

  /**
   * Starts empty, then init pushes the constructor's word; the subject itself is passed into each
   * load request.
   */
  public val searchQuery: BehaviorSubject<String> = BehaviorSubject.createDefault<String>("")

  /**
   * Replaced on every loadContent so that onLoadMore pages the provider belonging to the latest
   * request.
   */
  private var refresher: ZenvoTorPageProvider = ZenvoTorPageProvider(disposables)

  private val delegate: PageViewTracker = delegate

  /**
   * The old error is cleared and its subscriptions disposed before the new request subscribes, so
   * results from an earlier load are no longer delivered.
   */
  public override fun loadContent() {
    refresher = ZenvoTorPageProvider(disposables)
    errorLiveData.value = null
    errorDisposables.clear()
    val parameters: ZenvoTorCategoryPageItemsRequest =
        ZenvoTorCategoryPageItemsRequest(category, ContentClickHandler(this@ZenvoTorCategoryViewModel),
        refresher, searchQuery)
    // Success goes to LoadSuccessHandler and failure to LoadErrorHandler, and both receive this
    // instance.
    errorDisposables.add(loader.map(parameters).subscribeObservableOnMainThreadWithError(LoadSuccessHandler(this@ZenvoTorCategoryViewModel),
        LoadErrorHandler(this@ZenvoTorCategoryViewModel)))
  }

  public override fun onLoadMore() {
    // Asks the current page provider for more items in manual mode; after a reload this is the
    // fresh provider.
    refresher.load(PagingMode.Manual)
  }

  public override fun onItemClicked(menuItem: ContextMenuItem) {
    // Clears the search before running the option, as content clicks do.
    searchQuery.onNext("")
    val parameters: ContextOptionClickedEvent = ContextOptionClickedEvent(menuItem, crumb)
    // The option's completable is kept in disposables, so clear() cancels it.
    disposables.add(optionsHandler.execute(parameters).subscribeCompletable())
  }

  public override fun getLoadedAt(): Double = loadedAt

  public override fun isLoaded(): Boolean = hasLoaded

  /**
   * Disposes current subscriptions but keeps both composites usable, so loadContent can subscribe
   * again afterwards.
   */
  public override fun clear() {
    disposables.clear()
    errorDisposables.clear()
  }

  /**
   * Kotlin runs property initializers and init blocks in source order, so this block must stay
   * after every property above. Moving it earlier would let loadContent see uninitialized fields.
   */
  init {
    searchQuery.onNext(searchQueryWord ?: "")
    titleLiveData.value = category.title
    loadContent()
  }

  /**
   * The breadcrumb comes from the constructor value, while the tracking members below forward to
   * the delegate.
   */
  public override fun getAnalyticsNavigationBreadCrumb(): AnalyticsNavigationBreadCrumb = crumb

  public override fun getTracker(): TrackingErrorSink = delegate.getTracker()

  public override fun getPageData(): ViewPageData? = delegate.getPageData()

  public override fun setPageData(pageData: ViewPageData?): Unit {
    delegate.setPageData(pageData)
  }

  public override fun isLoading(): Boolean = delegate.isLoading()

  public override fun setLoading(loading: Boolean): Unit {
    delegate.setLoading(loading)
  }

  public override fun trackPageViewError(error: Throwable): Unit {
    delegate.trackPageViewError(error)
  }

  public override fun trackPageViewSuccess(): Unit {
    delegate.trackPageViewSuccess()
  }

  /**
   * Reports a page view for the link with no page data; LoadSuccessHandler calls it with the
   * category after each successful load.
   */
  public fun requestPage(link: ContentLink): Unit {
    delegate.viewPage(link, null)
  }

  /**
   * switchMap wraps each list in a new LiveData that holds only the null check.
   */
  public object HasItemsMapper : Lambda<MutableLiveData<Boolean>?>(1),
      Function1<List<ListItem>?, MutableLiveData<Boolean>?> {
    public override operator fun invoke(items: List<ListItem>?): MutableLiveData<Boolean>? {
      return MutableLiveData<Boolean>(items != null)
    }
  }

  /**
   * Same null-check mapping as HasItemsMapper, applied to the error state.
   */
  public object HasErrorMapper : Lambda<MutableLiveData<Boolean>?>(1),
      Function1<ErrorState?, MutableLiveData<Boolean>?> {
    public override operator fun invoke(err: ErrorState?): MutableLiveData<Boolean>? {
      return MutableLiveData<Boolean>(err != null)
    }
  }
}
