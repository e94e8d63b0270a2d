/*
 * Loads a sectioned layout page and exposes its items and error state as LiveData. `setSectionId`
 * starts a load through `LayoutPageUseCase`, and `reload` repeats it. A success fills `items`; a
 * failure sets empty items and an `ErrorState` whose retry calls `reload`. Clicks on content or
 * context-menu options first write the clicked section's name, type and rank into the shared
 * breadcrumb, then run the matching navigation use case. Subscriptions live in `disposables` and
 * `errorDisposables`, which the owning ViewModel wrappers clear.
 */
package app.layout.page


import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.display.DisplayType
import app.calveza.ContextOptionClickedEvent
import app.calveza.ContextOptionClickedFactory
import app.contentitem.click.ContentItemClickListener
import app.deeplink3.OpenSettingsHandler
import app.errorstate.ErrorState
import app.errorstate.ErrorStateFactory
import app.events.PageViewTracker
import app.events.ViewPageData
import app.layout.reload.Reloadable
import app.layout.section.SectionPage
import app.layout.timing.LoadTimeProvider
import app.layoutpage.model.LayoutPageRequest
import app.listitem.ListItem
import playlist.PlaylistType
import app.playqueue.state.PlayQueueStateBuilder
import app.profile.ProfileHeaderState
import app.recommendation.paging.LayoutPageUseCase
import app.rx.subscribeCompletable
import app.rx.subscribeObservableOnMainThread
import app.rx.subscribeObservableOnMainThreadWithError
import j9.MiscUtils
import auth.SessionInfoSource
import content.navigation.NavigationStateProvider
import contextmenu.model.ContextMenuItem
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.context_menu.ContextMenuClickActionProvider
import music.page_ui.content_click.bus.ContentItemClickedEvent
import music.page_ui.content_click.bus.ContentItemDetailRequest
import ui.edittext.KeyboardSubjectProvider
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide

class LayoutPageViewModel(
    private val title: String,
    private val layoutPageId: String,
    private val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
    private val clickUseCase: NavigationStateProvider,
    private val contextOptionUseCase: ContextOptionClickedFactory,
    private val errorStateFactory: ErrorStateFactory,
    val layoutPageUseCase: LayoutPageUseCase,
    val analytics: OpenSettingsHandler,
    val delegate: PageViewTracker,
    val endpoint: SessionInfoSource,
    val misc: PlayQueueStateBuilder
) : PageViewTracker by delegate,
    ContextMenuClickActionProvider,
    SectionPage,
    Reloadable,
    LoadTimeProvider,
    ContentItemClickListener,
    KeyboardSubjectProvider {


    /**
     * Holds click, context-menu and profile-header subscriptions for the view model's whole life.
     */
    val disposables = CompositeDisposable()
    /**
     * Holds subscriptions made by the error-state factory; each new load clears it so stale retry
     * handlers are dropped.
     */
    val errorDisposables = CompositeDisposable()
    /**
     * Points to the current page request; it is disposed but never reset to null.
     */
    var pageDisposable: Disposable? = null
    /**
     * This is null until the first `setSectionId`, and `reload` does nothing while it is null.
     */
    private var sectionId: String? = null
    /**
     * The subject is built on first use and starts as true; BehaviorSubject replays its latest
     * value to each new subscriber.
     */
    private val subjectLazy = lazy { BehaviorSubject.createDefault(true) }
    /**
     * This starts as the construction time in milliseconds and is replaced by `response.loadTime`
     * after each successful load.
     */
    var lastLoadTime = System.currentTimeMillis().toDouble()
    /**
     * Set to true after the first load finishes, whether it succeeded or failed.
     */
    var loaded = false

    @JvmField val items = MutableLiveData<List<ListItem>?>()
    @JvmField val pageState = MutableLiveData<ErrorState?>()
    /**
     * True whenever an error state is shown, and false after `loadLayoutPage` resets `pageState`
     * to null.
     */
    @JvmField val hasStateLiveData = pageState.switchMap { errorState -> MutableLiveData(errorState != null) }
    /**
     * True when items are non-empty; for null or empty items it follows `hasStateLiveData`. For
     * example, empty items with an error set give true, and null items with no error give false.
     */
    @JvmField val hasItemsLiveData = hasStateLiveData.switchMap {
        flag ->
        items.switchMap(EmptyOrFlagMapper(flag))
    }
    @JvmField val stateLiveData = MutableLiveData<ProfileHeaderState>()

    /**
     * `reload` does nothing here because `sectionId` is still null; the first real load comes from
     * `setSectionId`.
     */
    init {
        reload()
       // Each profile header state from the session source is pushed on the main thread, and the
       // subscription is kept until `disposables` is cleared.
       MiscUtils.addDisposable(endpoint.build().subscribeObservableOnMainThread{
            profileHeaderState ->
            stateLiveData.setValue(profileHeaderState)
        }, disposables)
    }

    override fun getAnalyticsNavigationBreadCrumb() = analyticsNavigationBreadCrumb

    /**
     * The breadcrumb is updated before the request is built, so the detail navigation carries the
     * clicked section.
     */
    override fun onContentItemClicked(contentItemClickedEvent: ContentItemClickedEvent) {
        highlightPreview(contentItemClickedEvent.contentPreview)
        val navigateToDetail = clickUseCase.execute(ContentItemDetailRequest(contentItemClickedEvent, analyticsNavigationBreadCrumb, null))
        disposables.add(navigateToDetail.subscribeCompletable())

    }

    /**
     * As with content clicks, the breadcrumb is updated first so the option event carries the
     * current section.
     */
    override fun onItemClicked(contextOption: ContextMenuItem) {
        highlightPreview(contextOption.contentPreview)
        val eventCompanion = ContextOptionClickedEvent(contextOption, analyticsNavigationBreadCrumb)
        val click = contextOptionUseCase.execute(eventCompanion)
        val disposable = click.subscribeCompletable()
        disposables.add(disposable)
    }

    override fun setSectionId(newSectionId: String?) {
        // A repeat call with the same non-null id does nothing. For example, `"a"` then `"a"`
        // loads once, while `"a"` then `"b"` clears the items and loads again. A null id still
        // loads whenever `sectionId` is null.
        if(sectionId == null || sectionId != newSectionId) {
            cancelPageLoad()
            items.setValue(null)
            sectionId = newSectionId
            loadLayoutPage(newSectionId)
        }
    }

    override fun isLoaded(): Boolean = loaded

    override fun isLoading(): Boolean = delegate.isLoading()

    override fun setLoading(isLoading: Boolean) {
        delegate.setLoading(isLoading)
    }

    /**
     * This only disposes a subscription that is still live, so repeated calls are harmless.
     */
    fun cancelPageLoad() {
        if(pageDisposable != null && pageDisposable?.isDisposed == false) {
            pageDisposable?.dispose()

        }
    }

    override fun getPageData(): ViewPageData? = delegate.getPageData()

    /**
     * Any running request is cancelled and the previous error state and its subscriptions are
     * dropped before the new request starts.
     */
    fun loadLayoutPage(id: String?) {
        cancelPageLoad()
        pageState.setValue(null)
        errorDisposables.clear()
        // A null id becomes an empty page id. The keyboard subject is hidden behind a plain
        // Observable so consumers cannot push values into it, and it is delivered on the IO
        // scheduler.
        val request = LayoutPageRequest(
            layoutPageLink = ContentLink.LayoutPage(title, layoutPageId, analyticsNavigationBreadCrumb.rootParentName, null),
            analyticsNavigationBreadCrumb = analyticsNavigationBreadCrumb,
            ixnoFenPageId = id.orEmpty(),
            frontPageInFocusObservable = ObservableHide(keyboardSubject()).observeOn(Schedulers.io()),
            scrollerClickedAction = this::onContentItemClicked)

        // Both callbacks run on the main thread, which lets them set LiveData directly.
        pageDisposable = layoutPageUseCase.map(request)
            .subscribeObservableOnMainThreadWithError(
            { response ->
                viewPage()
                loaded = true
                items.setValue(response.items)
                lastLoadTime = response.loadTime
            },
            { e ->
                loaded = true
                trackPageViewError(e)
                items.setValue(emptyList())
                pageState.setValue(errorStateFactory.create(e, ReloadAction(this), true, errorDisposables))
            })


    }


    // Records in the breadcrumb which section of the page holds the clicked preview.
    fun highlightPreview(preview: ContentPreview) {
        // The match is by the parent link id of the clicked preview. If that parent is null, any
        // item whose checked preview also lacks a parent matches.
        val targetParent = preview.contentLink.parentLink
        val items = items.value
        var selectedItem: ListItem? = null

        if (items != null) {
            val it = items.iterator()

            var compare: Boolean
            while(it.hasNext()) {
                val obj = it.next()
                // Scroller and list items are compared only through their first content item;
                // single items use their own preview. Other item types never match.
                compare = when (obj) {
                    is ListItem.HorizontalScroller -> obj.contentItems.firstOrNull()?.contentLink?.parentLink?.id == targetParent?.id
                    is ListItem.LargeHorizontalScroller -> obj.contentItems.firstOrNull()?.contentLink?.parentLink?.id == targetParent?.id
                    is ListItem.ContentList -> obj.contentItems.firstOrNull()?.contentLink?.parentLink?.id == targetParent?.id
                    is ListItem.Single -> obj.contentPreview?.contentLink?.parentLink?.id == targetParent?.id
                    is ListItem.LargeSingle -> obj.contentPreview?.contentLink?.parentLink?.id == targetParent?.id
                    is ListItem.PromoSingle -> obj.contentPreview?.contentLink?.parentLink?.id == targetParent?.id
                    else -> false
                }
                // Only the first matching item in list order is used.
                if (compare) {
                    selectedItem = obj
                    break
                }
            }
        }

        if (selectedItem != null) {
            // The rank is the zero-based position in `items`. For example, a match at the third
            // item gives rank 2.
            val selectedIndex = this.items.value?.indexOf(selectedItem) ?: 0
            when (selectedItem) {
                is ListItem.HorizontalScroller -> updateBreadCrumb(
                    (selectedItem as ListItem.HorizontalScroller)?.title, DisplayType.Marquee, selectedIndex
                )
                is ListItem.LargeHorizontalScroller -> updateBreadCrumb(
                    (selectedItem as ListItem.LargeHorizontalScroller)?.title, DisplayType.LargeMarquee, selectedIndex
                )
                is ListItem.ContentList -> updateBreadCrumb(
                    (selectedItem as ListItem.ContentList)?.title, DisplayType.List, selectedIndex
                )
                is ListItem.LargeSingle -> updateBreadCrumb(
                    (selectedItem as ListItem.LargeSingle)?.trackingTitle, DisplayType.LargeSingle, selectedIndex
                )
                is ListItem.Single -> updateBreadCrumb(
                    (selectedItem as ListItem.Single)?.trackingTitle, DisplayType.Single, selectedIndex
                )
                is ListItem.PromoSingle -> updateBreadCrumb(
                    (selectedItem as ListItem.PromoSingle)?.trackingTitle, DisplayType.PromoSingle, selectedIndex
                )
                else -> {}
            }
        }
    }

    /**
     * This changes the shared breadcrumb in place, so later requests and click events built with
     * it report this section.
     */
    private fun updateBreadCrumb(rootSectionName: String?, rootSectionType: DisplayType, rootSectionRank: Int) {
        analyticsNavigationBreadCrumb.rootSectionName = rootSectionName
        analyticsNavigationBreadCrumb.rootSectionType = rootSectionType
        analyticsNavigationBreadCrumb.rootSectionRank = Integer.valueOf(rootSectionRank)
    }

    /**
     * This loads again for the section last set through `setSectionId`.
     */
    override fun reload() {
        if (sectionId != null) {
            loadLayoutPage(sectionId!!)
        }
    }

    override fun getLoadTime(): Double {
        return this!!.lastLoadTime
    }

    override fun trackPageViewError(th: Throwable) {
        delegate.trackPageViewError(th)
    }

    /**
     * Every caller gets the same subject instance.
     */
    override fun keyboardSubject(): BehaviorSubject<Boolean> {
        return subjectLazy.value
    }

    override fun viewPage(link: ContentLink?, reason: PlaylistType?) {
        delegate.viewPage(link, reason)
    }

}
