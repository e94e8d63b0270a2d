/*
 * Drives the artist page by loading content for a page id through the artist page use case and
 * exposing the artist preview, title, list items and error state as LiveData. setPageId loads only
 * when the id changes, and reload repeats the load for the stored id. Each load builds an
 * ArtistPageRequest carrying callbacks for item clicks, the favourite toggle, the header menu,
 * play, shuffle and radio navigation. These callbacks feed the event bus, the favourite use cases,
 * the navigator and the navigation dispatcher. The load subscription lives in actionDisposables,
 * and work started by user actions lives in disposables.
 */
package app.artistpage

import androidx.activity.q_2
import androidx.lifecycle.i0_2

import app.artistpage2.ArtistPageRequest
import app.artistpage2.ArtistPageResult
import app.artistpage2.ArtistPageUseCase
import app.rx.ZenvaLixConfig
import app.calveza.ContextOptionClickedEvent
import app.calveza.ContextOptionClickedFactory
import app.calveza.QueueEventConsumer
import app.contentnavigation.NavigateToContentPageListener
import app.errorstate.ErrorState
import app.errorstate.ErrorStateFactory
import app.events.PageViewTracker
import app.disposable.addTo
import app.favourites2.AddContentItemToFavouriteRequest
import app.favourites2.FavouriteToggleFlow
import app.favourites2.RemoveContentItemFromFavouriteRequest
import app.favourites2.RemoveFavouriteChecker
import app.listitem.ListItem
import app.rx.subscribeSingle as subscribeOnSuccess
import app.rx.subscribeCompletable as subscribeSilently
import app.rx.subscribeObservableOnMainThreadWithError as subscribeWithCallbacks

import content.contextmenu.ContentContextMenu
import content.navigation.NavigationStateProvider

import io.reactivex.rxjava3.disposables.CompositeDisposable

import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_ui.navigation.NavigateToContentPageRequest

import music.context_menu.ContextMenuClickActionProvider

import contextmenu.model.ContextMenuItem
import contextmenu.model.ContextMenuType

import zenvalix.ZenvaLixSettings

import queue.QueueAddAction
import queue.QueueAddPosition
import queue.RenbeToQueueItem

import content.ContentClickListener

import music.page_ui.content_click.bus.ContentItemClickedEvent
import music.page_ui.content_click.bus.ContentItemDetailRequest

import reload.ReloadAction
import reloaderror.ReloadErrorAction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

internal class ArtistPageViewModel(
    private val artistLink: ContentLink.Artist,
    private val breadCrumb: AnalyticsNavigationBreadCrumb,
    private val eventBus: QueueEventConsumer,
    val contentRepository: ZenvaLixConfig,
    private val contextMenuUseCase: ContextOptionClickedFactory,
    private val playbackRepository: NavigationStateProvider,
    private val removeFavouriteUseCase: RemoveFavouriteChecker,
    private val addFavouriteUseCase: FavouriteToggleFlow,
    private val navigator: ZenvaLixSettings,
    private val errorStateFactory: ErrorStateFactory,
    private val artistPageLoader: ArtistPageUseCase,
    private val playerDelegate: PageViewTracker,
    private val navigationRequestDispatcher: NavigateToContentPageListener
) : ViewModel(), PageViewTracker by playerDelegate, ContextMenuClickActionProvider, ReloadErrorAction, ReloadAction,
    ContentClickListener {
    /**
     * Tracks work started by clicks and favourite toggles; setPageId clears it whenever the id
     * changes.
     */
    private val disposables = CompositeDisposable()
    /**
     * Tracks the page-load subscription and is handed to the error state factory. loadArtistPage
     * clears it first, so a newer load cancels one still running.
     */
    private val actionDisposables = CompositeDisposable()
    /**
     * Null until setPageId runs, so reload does nothing before then.
     */
    private var lastRequestedId: String? = null
    val artistState = MutableLiveData<ContentPreview.Artist?>()
    val titleState = MutableLiveData<String?>()
    private val booleanState = MutableLiveData(false)
    val errorState = MutableLiveData<ErrorState?>()
    /**
     * Backed by IsErrorPresentMapper, which maps each errorState value to true when an error is
     * set.
     */
    val hasErrorState = i0_2.b(errorState, IsErrorPresentMapper)
    val previewsState = MutableLiveData<List<ListItem>?>()
    val hasPreviewsState = i0_2.b(previewsState, IsPreviewsPresentMapper)
    /**
     * Starts as the construction time in epoch milliseconds and takes the result's cache time
     * after each successful load; updatedTime returns it.
     */
    private var lastUpdatedTime: Double = System.currentTimeMillis().toDouble()
    /**
     * Only ever set to true, so after one successful load a later failed load still reports
     * content as loaded.
     */
    private var isLoaded = false

    /**
     * Runs after the property initialisers above, so lastRequestedId is still null when reload is
     * called here.
     */
    init {
        reload()
    }

    /**
     * Wraps the chosen option with the breadcrumb and runs it through the context-menu use case,
     * keeping the subscription in disposables.
     */
    override fun onItemClicked(contextOption: ContextMenuItem) {
        ContextOptionClickedEvent(contextOption, breadCrumb).let { event ->
            disposables.add(contextMenuUseCase.execute(event).subscribeSilently())
        }
    }

    override fun setPageId(id: String) {
        val lastId = lastRequestedId
        // Repeating an id is ignored: setPageId("a") twice loads once, and then setPageId("b")
        // loads again.
        if (lastId == null || lastId != id) {
            // Drops pending click work for the old id; the running load itself is cancelled inside
            // loadArtistPage.
            disposables.clear()
            lastRequestedId = id
            loadArtistPage(id)
        }
    }

    override fun isContentLoaded() = isLoaded

    override fun getAnalyticsNavigationBreadCrumb() = breadCrumb

    override fun clearDisposables() {
        disposables.clear()
        actionDisposables.clear()
    }

    /**
     * Unlike setPageId, this loads even for the same id and leaves lastRequestedId unchanged.
     */
    fun loadArtistPage(id: String) {
        // Clearing all three states first means observers see no artist, items or error while the
        // new load runs.
        previewsState.setValue(null)
        errorState.setValue(null)
        artistState.setValue(null)
        actionDisposables.clear()
        ArtistPageRequest(
            artistLink,
            id,
            breadCrumb,
            { event: ContentItemClickedEvent ->
                if (ContentItemClickedEvent.isMenuClick(event)) {
                    ContentContextMenu(
                        event.contentPreview,
                        ContextMenuType.MENU_FOR_TRACK_IN_ARTIST_PAGE
                    ).let { eventBus.accept(it) }
                } else {
                    ContentItemDetailRequest(event, breadCrumb, null)
                        .let { disposables.add(playbackRepository.map(it).subscribeSilently()) }
                }
            },
            { isFavourite ->
                val content = artistState.value
                // The toggle needs a loaded artist; before a successful load it only calls q_2.k
                // with a message.
                if (content == null) {
                    q_2.k("Artist is null")
                } else if (isFavourite) {
                    RemoveContentItemFromFavouriteRequest(
                        content,
                        breadCrumb
                    ).let { request ->
                        removeFavouriteUseCase.map(request)
                            .subscribeOnSuccess(IgnoreBooleanHandler)
                            .addTo(disposables)
                    }
                } else {
                    AddContentItemToFavouriteRequest(content, breadCrumb)
                        .let { request ->
                            addFavouriteUseCase.map(request)
                                .subscribeOnSuccess(IgnoreBooleanHandler)
                                .addTo(disposables)
                        }
                }
            },
            {
                // Opens the header menu only after an artist has loaded; before that the click
                // does nothing.
                artistState.value?.let {
                    eventBus.accept(ContentContextMenu(it, ContextMenuType.STANDARD_MENU))
                }
            },
            { startPlayback(QueueAddPosition.Default) },
            { startPlayback(QueueAddPosition.Shuffle) },
            {
                // Builds a ZenvaLix link from the artist's title, id and root parent type, with
                // the artist link passed last, and navigates to that page.
                val radio = ContentLink.ZenvaLix(
                    artistLink.title,
                    artistLink.id,
                    artistLink.rootParentType,
                    artistLink
                )
                val crumb = breadCrumb
                val request = NavigateToContentPageRequest(
                    radio,
                    crumb
                )
                navigationRequestDispatcher.accept(request)
            }
        ).let { request ->
            artistPageLoader.map(request).subscribeWithCallbacks(
                { result: ArtistPageResult ->
                    lastUpdatedTime = result.cacheTime.inWholeMilliseconds.toDouble()
                    previewsState.setValue(result.items)
                    val info = result.artistPreview
                    artistState.setValue(info)
                    isLoaded = true
                    // The title comes from the loaded preview's link, not from the artistLink
                    // given to the constructor.
                    titleState.setValue(info.contentLink.title)
                    viewPage(info.contentLink)
                },
                { error: Throwable ->
                    trackPageViewError(error)
                    // On failure the list becomes empty rather than null.
                    previewsState.setValue(emptyList())
                    val operation = JobInvoker(this)
                    // The error state gets a JobInvoker over this ViewModel and is given
                    // actionDisposables.
                    errorState.setValue(errorStateFactory.create(error, operation, false, actionDisposables))
                }
            ).addTo(actionDisposables)
        }
    }

    /**
     * Queues the whole artist through the navigator; play uses Default and shuffle uses Shuffle.
     */
    fun startPlayback(startAs: QueueAddPosition) {
        QueueAddAction.Add(
            RenbeToQueueItem.ContentItem(artistLink),
            startAs,
            breadCrumb,
            false
        ).let { navigator.accept(it) }
    }

    /**
     * Each call restarts the load, and any earlier load still running is cancelled inside
     * loadArtistPage.
     */
    override fun reload() {
        val currentId = lastRequestedId
        if (currentId != null) {
            loadArtistPage(currentId)
        }
    }

    override fun updatedTime(): Double = lastUpdatedTime

    /**
     * Presence means non-null only: the empty list set after a failed load still maps to true.
     */
    object IsPreviewsPresentMapper : Function1<List<ListItem>?, MutableLiveData<Boolean>> {
        override fun invoke(list: List<ListItem>?): MutableLiveData<Boolean> {
            return MutableLiveData(list != null)
        }
    }

    /**
     * True from a failed load until the next load clears errorState.
     */
    object IsErrorPresentMapper : Function1<ErrorState?, MutableLiveData<Boolean>> {
        override fun invoke(errorState: ErrorState?): MutableLiveData<Boolean> {
            return MutableLiveData(errorState != null)
        }
    }
}
