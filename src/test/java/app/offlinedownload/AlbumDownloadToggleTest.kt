/*
 * Builds an OfflineDownloadManager from container parts plus fixed stubs and drives its
 * ask-and-toggle request for one album. The stubs are a track loader that returns two tracks, an
 * always-true presence flag, a no-op trigger and a playlist toggle that fails. Shown dialogs and
 * toasts are copied into blocking queues. Each step can therefore wait for the next one shown and
 * answer the dialog with its first or second item.
 */
package app.offlinedownload

import app.sync3.PresenceFlagGetter
import favourites2.FavouriteAlbumRepository
import app.sync3.Trigger
import contextmenu.loader.ContextMenuLoaderFunction
import dialog.event.DialogEvent
import dialog.event.DialogEventSubject
import dialog.event.DialogEventType
import dialog.event.DialogEventTypeSubject
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import offline.downloads.AlbumOfflineChecker
import offline.downloads.DownloadToggleCommand
import offline.downloads.ToggleDownloadUseCase
import offline.downloads.TrackOfflineChecker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import soltanex.music.downloads_api.data.IOfflineCollectionsRepository
import tracks.GetTracksFromPageRequest

/** Downloading an album from its page: the user confirms, its tracks are kept offline and a toast tells so; a second toggle removes it. */
@RunWith(RobolectricTestRunner::class)
class AlbumDownloadToggleTest {
    private val albumLink = ContentLink.Album("Album", "a1", RootParentType.FAVORITES, null)
    private val artistLink = ContentLink.Artist("Artist", "r1", RootParentType.FAVORITES, null)
    /**
     * The page loader below answers for this preview with tracks t1 and t2, the ids the offline
     * album must end up holding.
     */
    private val album = ContentPreview.Album(albumLink, artistLink, "Artist", null, 360, emptyList(), null, null, 2, true)
    private val tracks = listOf("t1", "t2").map { id ->
        ContentPreview.Track(
            ContentLink.Track("Track $id", id, "a1", RootParentType.FAVORITES, null), null, "Album", albumLink,
            artistLink, "Artist", 180, emptyList(), "", "", true,
        )
    }
    // The album's checker, toggle and dialog come from the program's container; the page's track loader is given.
    private val koin by lazy { GlobalContext.get() }
    private val repository by lazy { koin.get<IOfflineCollectionsRepository>() }
    /**
     * The subscription starts recording only on first read; dialogs shown earlier are not queued.
     */
    private val shownDialogs by lazy { LinkedBlockingQueue<DialogEvent>().also { queue -> koin.get<DialogEventSubject>().observeItems().subscribe { queue.add(it) } } }
    private val toasts by lazy { koin.get<DialogEventTypeSubject>() }
    private val shownToasts by lazy { LinkedBlockingQueue<DialogEventType>().also { queue -> toasts.observeItems().subscribe { queue.add(it) } } }

    private val manager by lazy {
        // Reading both queues before the manager is built subscribes them ahead of any request, so
        // the first dialog and toast are caught.
        shownDialogs
        shownToasts
        // The playlist toggle throws if called, so an album request passing through it would fail
        // the test.
        OfflineDownloadManager(
            koin.get<TrackOfflineChecker>(),
            koin.get<AlbumOfflineChecker>(),
            object : ContextMenuLoaderFunction { override fun map(input: GetTracksFromPageRequest) = Single.just(tracks) },
            koin.get<ToggleDownloadUseCase>(),
            object : DownloadToggleCommand { override fun toggleDownload(download: Any): Single<*> = error("not a playlist") },
            toasts,
            object : PresenceFlagGetter { override fun get() = true },
            object : Trigger { override fun run() = Unit },
            koin.get<DialogFactory>(),
        )
    }

    /**
     * Sends one request, answers its dialog with item 0 (confirm) or item 1 (decline), and returns
     * the dialog's title paired with the request's single boolean result.
     */
    private fun toggle(confirm: Boolean): Pair<String, Boolean> {
        val result = manager.map(
            AskAndExecuteToggleDownloadableCollectionInDownloadsRequest(
                GetTracksFromPageRequest(true, album),
                AnalyticsNavigationBreadCrumb(null, null, null, "Album", null, 1, RootParentType.FAVORITES, null),
            )
        ).test()
        // poll gives null after 5 s, and the !! then fails the test when no dialog was shown.
        val dialog = shownDialogs.poll(5, TimeUnit.SECONDS)!!
        dialog.items[if (confirm) 0 else 1].action()
        // single() fails unless exactly one value came within the 5 s wait.
        result.await(5, TimeUnit.SECONDS)
        return dialog.title to result.values().single()
    }

    @Test
    fun aConfirmedToggleKeepsTheAlbumOfflineAndASecondOneRemovesIt() {
        // a favourite album: the download session's clean-up drops offline albums that are not favourites
        koin.get<FavouriteAlbumRepository>().addAlbums(listOf(ContentPreview.FavouriteAlbum(album, null))).blockingAwait()
        // First toggle on an album not yet kept: the dialog asks to download, and the result is
        // true.
        assertEquals("Download album?" to true, toggle(confirm = true))
        assertEquals(DialogEventType.AddedToDownloads, shownToasts.poll(5, TimeUnit.SECONDS))
        assertEquals(listOf("t1", "t2"), repository.observeAllOfflineAlbums().blockingFirst().single().tracks.map { it.contentLink.id })

        // The album is now kept, so the same request asks to remove it; this time the result is
        // false.
        assertEquals("Remove from downloads?" to false, toggle(confirm = true))
        assertEquals(DialogEventType.RemovedFromDownloads, shownToasts.poll(5, TimeUnit.SECONDS))
        assertEquals(false, repository.isAlbumPresent("a1").blockingGet())
    }

    @Test
    fun aDeclinedDialogLeavesTheDownloadsAsTheyWere() {
        // Declining still returns false, and nothing is stored.
        assertEquals("Download album?" to false, toggle(confirm = false))
        assertEquals(false, repository.isAlbumPresent("a1").blockingGet())
        // A 200 ms window with no toast shows that the decline produced none; a toast arriving
        // later would go unseen.
        assertEquals(null, shownToasts.poll(200, TimeUnit.MILLISECONDS))
    }
}
