package app.download

import android.app.Application
import android.net.Uri
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.SimpleCache
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.deeplink3.DeepLinkRelay
import app.listitem.ListItem
import app.offlinedownload.MyMusicCategory
import app.playlist.navigation.MyPlaylistNavigationFactory
import backend.BackEndAddress
import backend.BackEndServer
import com.e247.telmore.R
import dialog.event.DialogEvent
import dialog.event.DialogEventSubject
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_ui.playlist_page.PlaylistPageFragment
import music.my_music_ui.my_playlists.MyMusicPlaylistsFragment
import music.page_ui.content_click.bus.ContentItemClickedEvent
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Shadows.shadowOf
import soltanex.music.downloads_api.data.model.TrackDownloadState
import soltanex.music.downloads_api.data.store.IOfflineTrackStore
import soltanex.music.downloads_api.notification.TrackDownloadsNotificationAndroidService
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import rxtest.awaitItems
import soltanex.music.downloads.ui.awaitDownloadsCleanUp
import rxtest.idle
import rxtest.views

/**
 * From the start, one of my playlists downloaded from its page (opened from my music's playlists page): after the user
 * confirms, the download session fetches its track's stream from the back end into the app's storage.
 */
@RunWith(RobolectricTestRunner::class)
class PlaylistDownloadTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun aPlaylistDownloadedFromItsPageLandsInTheAppsStorage() {
        val koin = GlobalContext.get()
        awaitDownloadsCleanUp()
        server.signIn()
        val dialogs = LinkedBlockingQueue<DialogEvent>().also { queue -> koin.get<DialogEventSubject>().observeItems().subscribe { queue.add(it) } }
        val links = koin.get<DeepLinkRelay>().observe().test()
        koin.get<MyPlaylistNavigationFactory>()
            .createNavigation(MyMusicCategory.Playlists, AnalyticsNavigationBreadCrumb("My music", null, null, null, null)).blockingAwait()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.navigation.my_music_graph)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        host.navController.navigate(Uri.parse(links.awaitItems(1).values().single().uri))
        idle { (host.childFragmentManager.primaryNavigationFragment as? MyMusicPlaylistsFragment)?.viewModel?.items?.value?.any { it is ListItem.MyPlaylistListItem } == true }
        val playlists = host.childFragmentManager.primaryNavigationFragment as MyMusicPlaylistsFragment
        playlists.viewModel.items.value!!.filterIsInstance<ListItem.MyPlaylistListItem>().single()
            .run { clickAction(ContentItemClickedEvent(playlist, internalIndex, ContentItemClickedEvent.EventType.Click)) }
        val page = { host.childFragmentManager.primaryNavigationFragment as? PlaylistPageFragment }
        idle { page()?.view?.let(::views)?.any { it is TextView && it.text.toString() == "Morgengry" } == true }
        // the download button (the toolbar's first), then the dialog's confirmation
        page()!!.requireView().findViewById<ViewGroup>(R.id.toolbar).getChildAt(0).performClick()
        var dialog: DialogEvent? = null
        idle { dialog = dialog ?: dialogs.poll(); dialog != null }
        dialog!!.items[0].action()

        // the download session asks for the download service, which then takes the track's download
        val app = ApplicationProvider.getApplicationContext<Application>()
        val folder = File((koin.get<Cache>(named("persistent")) as SimpleCache).cacheDir, "tr-1")
        val store = koin.get<IOfflineTrackStore>()
        val completed = { store.getTrackDownloads().blockingGet().filter { it.state == TrackDownloadState.COMPLETED }.map { it.trackId } }
        idle {
            shadowOf(app).nextStartedService?.let { Robolectric.buildService(TrackDownloadsNotificationAndroidService::class.java, it).create().startCommand(0, 1) }
            completed().isNotEmpty()
        }
        assertEquals(listOf("tr-1"), completed())
        assertEquals(setOf("index.m3u8", "segment-0.ts"), folder.list()?.toSet())
    }
}
