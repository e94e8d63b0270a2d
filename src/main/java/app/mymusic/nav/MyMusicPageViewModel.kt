/*
 * Backs the My Music page: on creation it tracks a page view and streams the profile header, and
 * setPageId loads the page's items through pageLoader into pageItemsLiveData. Clicks and
 * context-menu choices become use-case calls tagged with the analytics breadcrumb. Subscriptions
 * go into compositeDisposable, or into requestDisposable for the page load, and onCleared releases
 * both.
 */
package app.mymusic.nav


import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.calveza.ContextOptionClickedEvent
import app.calveza.ContextOptionClickedFactory
import app.contentitem.click.ContentItemClickListener
import music.page_ui.content_click.bus.ContentItemClickedEvent
import music.page_ui.content_click.bus.ContentItemDetailRequest
import content.ContentClickListener
import app.deeplink3.OpenSettingsHandler
import app.disposable.addTo
import app.events.PageViewTracker
import app.listitem.ListItem
import app.playlist.navigation.MyPlaylistNavigationFactory
import app.playqueue.state.PlayQueueStateBuilder
import app.profile.ProfileHeaderState
import app.resources.StringResolver
import app.rx.subscribeObservableOnMainThread
import app.rx.subscribeOnMainThread
import auth.SessionInfoSource
import com.e247.telmore.R
import content.navigation.NavigationStateProvider
import contextmenu.model.ContextMenuItem
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.context_menu.ContextMenuClickActionProvider

class MyMusicPageViewModel(
    val pageRepository: MyPlaylistNavigationFactory,
    val pageDataSource: OpenSettingsHandler,
    private val pageLoader: MyMusicPageLoader,
    private val itemClickUseCase: NavigationStateProvider,
    val contentClickUseCase: NavigationStateProvider,
    private val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
    private val contextOptionUseCase: ContextOptionClickedFactory,
    private val stringResolver: StringResolver,
    private val requestBuilder: SessionInfoSource,
    private val analyticsTracker: PlayQueueStateBuilder,
    private val navigationDelegate: PageViewTracker
) : ViewModel(),
    PageViewTracker by navigationDelegate,
    ContentClickListener,
    ContentItemClickListener,
    ContextMenuClickActionProvider {
    /**
     * Returns the same mutable breadcrumb instance that MyMusicActionHandler edits, not a copy.
     */
    override fun getAnalyticsNavigationBreadCrumb() = analyticsNavigationBreadCrumb

    val compositeDisposable = CompositeDisposable()
    /**
     * Stays null until the first setPageId; repeated loads of the same id are ignored.
     */
    private var currentPageId: String? = null
    /**
     * Kept apart from compositeDisposable so a new page id cancels only the previous page load.
     */
    private var requestDisposable: Disposable? = null

    @JvmField val pageItemsLiveData = MutableLiveData<List<ListItem>>()
    @JvmField val profileHeaderLiveData = MutableLiveData<ProfileHeaderState>()

    /**
     * Calls trackPageView once at construction and keeps profileHeaderLiveData updated from
     * requestBuilder.
     */
    init {
        trackPageView()
        subscribeObservableOnMainThread(requestBuilder.build()) {
            profileHeaderLiveData.setValue(it)
        }.addTo(compositeDisposable)
    }

    /**
     * Requests details for a clicked item with a Recently Added breadcrumb copy; unlike
     * ContentClickHandler it uses itemClickUseCase and passes no error handler.
     */
    override fun onContentItemClicked(contentItemClickedEvent: ContentItemClickedEvent) {
        itemClickUseCase
            .execute(
                ContentItemDetailRequest(
                    contentItemClickedEvent,
                    withRecentlyAddedTitle(analyticsNavigationBreadCrumb),
                    null
                )
            )
            .subscribeOnMainThread()
            .addTo(compositeDisposable)
    }

    /**
     * Passes the chosen context option with the live breadcrumb, not a copy, to
     * contextOptionUseCase.
     */
    override fun onItemClicked(contextOption: ContextMenuItem) {
        contextOptionUseCase.execute(ContextOptionClickedEvent(contextOption, analyticsNavigationBreadCrumb))
            .subscribeOnMainThread()
            .addTo(compositeDisposable)
    }

    /**
     * Loads items only when pageId differs from the last one; for example setPageId("a") twice
     * subscribes once, then setPageId("b") cancels the "a" load and starts a new one.
     */
    override fun setPageId(pageId: String) {
        val previousPageId = currentPageId
        if (previousPageId == null || previousPageId != pageId) {
            requestDisposable?.dispose()
            currentPageId = pageId
            requestDisposable?.dispose()

            // The request carries callbacks bound to this view model: category picks go to
            // MyMusicActionHandler and content clicks go to ContentClickHandler.
            val pageRequest = MyMusicPageRequest(
                pageId = pageId,
                myMusicAction = MyMusicActionHandler(this),
                contentClickAction = ContentClickHandler(this)
            )

            val bar = pageLoader.map(pageRequest)
            requestDisposable = subscribeObservableOnMainThread(
                bar,
                ItemsListHandler(this)
            )

        }
    }

    /**
     * Returns a copy with the Recently Added string as its root section, leaving the shared
     * breadcrumb unchanged.
     */
    fun withRecentlyAddedTitle(breadCrumb: AnalyticsNavigationBreadCrumb) =
        breadCrumb.copy(rootSectionName = stringResolver.getString(R.string.analytics_RecentlyAdded))

    override fun onCleared() {
        compositeDisposable.clear()
        requestDisposable?.dispose()
    }
}
