package app.refresh

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
import app.dispatch3.DispatchScope
import app.playlist.data2.PlaylistRepository2
import app.playlist.model.DuplicateMode
import app.playlist.ops.PlaylistVisibility
import backend.BackEndAddress
import backend.BackEndServer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import music.content_api.contentItem.playlist.domain.model.MyPlaylistType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rxtest.awaitIoIdle
import soltanex.music.downloads_api.data.IOfflineCollectionsRepository
import soltanex.music.downloads_api.data.model.DownloadableCollection

/**
 * From the start, a downloaded playlist that changes on the back end is stored again with its fresh name and playable tracks;
 * the start also schedules the daily refresh of content, which, when WorkManager runs it, stores the playlist again as the back end has it.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadRefreshTest {
    @get:Rule
    val backEnd = BackEndServer()
    private val koin = GlobalContext.get()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    private val stale = DownloadableCollection.PlaylistsDownloadableCollection(
        ContentPreview.MyPlaylist(
            ContentPreview.Playlist(
                ContentLink.Playlist("Old name", "pl-2", RootParentType.MY_MUSIC, null),
                null, null, 0, 0, null, null, PlaylistVisibility.PRIVATE, true,
            ),
            MyPlaylistType.OWN_PRIVATE, null,
        ),
        emptyList(), true, null,
    )

    @Test
    fun aDownloadedPlaylistThatGainsTracksIsStoredAgainFromTheBackEnd() {
        // The initializer subscribed in the task that the start posted on this scope; wait for it to have run.
        val started = CountDownLatch(1)
        DispatchScope.SteadyStartupScope.handler.post { started.countDown() }
        assertTrue(started.await(30, TimeUnit.SECONDS))
        val offline = koin.get<IOfflineCollectionsRepository>()
        offline.insert(stale).blockingAwait()

        koin.get<PlaylistRepository2>().addTracksToPlaylist(listOf("tr-2", "tr-3"), "pl-2", DuplicateMode.ALLOW_DUPLICATES).blockingGet()

        var stored = stale
        val until = System.currentTimeMillis() + 90_000
        while (stored === stale || stored.favoritePlaylistPreview.contentLink.title == "Old name") {
            check(System.currentTimeMillis() < until) { "the downloaded playlist was not refreshed" }
            Thread.sleep(100)
            stored = offline.observeOfflinePlaylist("pl-2").blockingFirst().orElse(stale) // not there yet: read again
        }
        assertEquals("Mine morgener", stored.favoritePlaylistPreview.contentLink.title)
        assertEquals(3, stored.favoritePlaylistPreview.playlist.trackCount)
        // tr-3 is not available to stream, so it is not kept offline.
        assertEquals(listOf("tr-1", "tr-2"), stored.tracks.map { it.contentLink.id })
    }

    @Test
    fun theDailyRefreshIsScheduledFromTheStartAndRefreshesDownloadedPlaylists() {
        val started = CountDownLatch(1)
        DispatchScope.SteadyStartupScope.handler.post { started.countDown() }
        assertTrue(started.await(30, TimeUnit.SECONDS))
        // The steady start enqueues it from an io thread.
        awaitIoIdle()
        val workManager = WorkManagerImpl.getInstance(ApplicationProvider.getApplicationContext<Application>())
        val work = workManager.getWorkInfosForUniqueWork("DailyRefreshOfContent").get(5, TimeUnit.SECONDS).single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)

        // Signed in with a token from the back end's sign-in endpoint.
        backEnd.signIn()
        val offline = koin.get<IOfflineCollectionsRepository>()
        offline.insert(stale).blockingAwait()
        workManager.startWork(StartStopToken(WorkGenerationalId(work.id.toString(), work.generation)))

        var stored = stale
        val until = System.currentTimeMillis() + 90_000
        while (stored.favoritePlaylistPreview.contentLink.title == "Old name") {
            check(System.currentTimeMillis() < until) { "the daily refresh did not store the playlist again" }
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle() // WorkManager starts the worker on the main thread
            stored = offline.observeOfflinePlaylist("pl-2").blockingFirst().orElse(stale)
        }
        assertEquals("Mine morgener", stored.favoritePlaylistPreview.contentLink.title)
    }
}
