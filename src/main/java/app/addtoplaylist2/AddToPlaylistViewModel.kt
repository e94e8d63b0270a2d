/*
 * Supplies the add-to-playlist sheet with the user's own playlists, loaded page by page and sorted
 * by last update, and adds the selected content to a playlist. PageLoadedHandler and
 * PageLoadErrorHandler receive each page result. playlistItems turns playlistsLiveData into
 * adapter rows. The init block starts the first load. It also listens on contentPageSource for
 * named create actions: each name is mapped to a playlist, the content is added through
 * FavouritePlaylistMapper, and an added or not-added dialog event is published. Page loads and the
 * create subscription use separate disposable containers, and onCleared clears both.
 */
package app.addtoplaylist2

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import content.ContentType
import app.calveza.PlaybackEventConsumer
import app.createplaylist.CreatePlaylistAction
import app.createplaylist.CreatePlaylistViewHolderPresenter
import dialog.event.DialogEventType
import app.scroll.LoadMoreListener
import io.reactivex.rxjava3.disposables.CompositeDisposable
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentCollectionPage.domain.model.Cursor
import music.content_api.contentItem.ContentPreview
import music.settings_api.data.SettingsConstant
import app.playlists.mine.MyPlaylistsPageProvider
import callalor.LoadMode
import paging.LoadTrigger
import callalor.PageLoadErrorHandler
import callalor.PageLoadPolicy
import callalor.PageLoadedHandler
import paging.PagingViewModel
import playlist.navigation.ContentPageSource
import playlist.navigation.PlaylistLoader
import playlist.navigation.PlaylistNavigationAction
import music.add_to_playlist.AddToPlaylistAdapter
import app.addtoplaylist.AddToPlaylistFactory
import app.playlists.common.OwnedState
import app.rx.subscribeSingleOnMainThreadWithError
import strings.StringResolver
import app.random.AudioFocusProvider
import app.playlist.ops.SelectedContent
import navigation.DialogNavigator
import lyrics.loading.LyricsExecutor
import j9.MiscUtils

class AddToPlaylistViewModel(
    internal val addToPlaylistRequestItems: SelectedContent,
    private val eventPublisher: AudioFocusProvider,
    private val playlistRepository: PlaylistLoader,

    val addToPlaylistUseCase: LyricsExecutor,
    private val fetchPlaylistsUseCase: MyPlaylistsPageProvider,
    private val playlistItemFactory: AddToPlaylistFactory,
    internal val eventTracker: StringResolver,
    internal val uiEventRelay: DialogNavigator,
    context: Context,
    playbackEventConsumer: PlaybackEventConsumer,
    playlistNavigationAction: PlaylistNavigationAction,
    contentPageSource: ContentPageSource
) : ViewModel(), PagingViewModel, LoadMoreListener {

    override val disposables = CompositeDisposable()

    /**
     * A null value means no page has loaded yet. loadPage then fetches without a cursor.
     */
    var currentPage: ContentCollectionPage? = null
    var pageIndex: Int = 0
    private val sortingMode = SettingsConstant.MyPlaylistSortingOption.Mode.LAST_UPDATED

    /**
     * It starts empty, so playlistItems first emits only the create-new row.
     */
    val playlistsLiveData = MutableLiveData<List<ContentPreview.MyPlaylist>>(emptyList())

    override val paginationState: PageLoadPolicy = PageLoadPolicy(
        ContentType.Playlist,
        null
    )

    override val loadDisposables = CompositeDisposable()

    /**
     * This is rebuilt on every change: each playlist becomes a row keyed by the hash of its
     * content link id, and the create-new row always comes last.
     */
    val playlistItems = playlistsLiveData.switchMap { personalPlaylists ->
        val createNewPlaylist = AddToPlaylistAdapter.ContentType.CreateNewPlaylist(
            CreatePlaylistViewHolderPresenter { playlistNavigationAction.run() }
        )

        MutableLiveData(

            personalPlaylists.map { playlist ->
                val action = CheckDuplicatesAction(playbackEventConsumer, this, playlist)
                val playlistP = playlistItemFactory.create(context, playlist, action)
                AddToPlaylistAdapter.ContentType.Playlist(
                    playlist.contentLink.id.hashCode().toLong(),
                    playlistP
                )
            } + listOf(createNewPlaylist)
        )
    }

    init {
        // currentPage is still null here, so the Auto branch below always fetches the first page.
        loadPage(LoadTrigger.Auto)

        MiscUtils.addDisposable(
            contentPageSource
                .build()
                .subscribe {
                    // Only NamedAction values are handled. The safe cast turns any other emission
                    // into null, which is then ignored.
                    val action = (it as? CreatePlaylistAction.NamedAction)
                    action
                        ?.run {
                            //Create a playlist with a specific name
                            playlistRepository
                                .map(action.name)
                                .flatMap(FavouritePlaylistMapper(this@AddToPlaylistViewModel))
                                .subscribeSingleOnMainThreadWithError(
                                    {
                                        eventPublisher.publish(DialogEventType.AddedToPlaylist)
                                    },
                                    {
                                        eventPublisher.publish(DialogEventType.NotAddedToPlaylist)
                                    }
                                )
                        }
                },
            disposables
        )
    }

    override fun loadPage(loadTrigger: LoadTrigger) {
        val currentCursor = currentPage

        // With no current page the mode defaults to Auto. Otherwise paginationState decides it
        // from pageIndex and the current page.
        val loadMode = currentCursor
            ?.run {
                paginationState.resolveLoadMode(pageIndex, this)
            } ?: LoadMode.Auto

        // With an Auto trigger, the first page always loads, and a later page loads when the mode
        // is Auto and the cursor is a Reference. With a Manual trigger, a page loads only when the
        // mode is Manual and the cursor is a Reference. For example, a current page with a
        // Reference cursor and Manual mode gives false for Auto and true for Manual.
        val shouldLoad = when (loadTrigger) {
            LoadTrigger.Auto -> (loadMode != LoadMode.None && currentCursor == null) ||
                    (currentCursor != null && loadMode == LoadMode.Auto &&
                            currentCursor.page.cursor is Cursor.Reference)
            LoadTrigger.Manual -> currentCursor != null && loadMode != LoadMode.None &&
                    currentCursor.page.cursor is Cursor.Reference && loadMode == LoadMode.Manual
        }

        if (shouldLoad) {
            // This is null for the first page. Otherwise it is the pointer held by the Reference
            // cursor.
            val cursorPointer = (currentCursor?.page?.cursor as? Cursor.Reference)
                ?.pointer

            MiscUtils.addDisposable(
                fetchPlaylistsUseCase
                    .getPage(
                        cursorPointer,
                        sortingMode,
                        null,
                        OwnedState.YES,
                    )
                    .subscribeSingleOnMainThreadWithError(
                        PageLoadedHandler(this, loadTrigger),
                        PageLoadErrorHandler
                    ),
                loadDisposables
            )
        }
    }

    override fun onCleared() {
        disposables.clear()
        loadDisposables.clear()
    }

    /**
     * Scroll requests use the Manual trigger, so they only load in Manual mode.
     */
    override fun onLoadMore() = loadPage(LoadTrigger.Manual)
}
