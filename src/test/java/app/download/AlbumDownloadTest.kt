package app.download

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.view.ViewGroup
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import backend.BackEndAddress
import backend.BackEndServer
import com.e247.telmore.R
import music.my_music_ui.launcher
import soltanex.music.downloads.ui.awaitDownloadsCleanUp
import favourites2.FavouriteAlbumRepository
import java.io.File
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import music.content_ui.album_page.AlbumPageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import rxtest.chooseInMenu
import rxtest.chooseInItemMenu
import soltanex.music.downloads_api.data.model.TrackDownloadState
import soltanex.music.downloads_api.data.store.IOfflineTrackStore
import rxtest.find
import rxtest.idle
import rxtest.poll
import rxtest.tapRow
import rxtest.views
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.binding2.ProfileHeaderBinding
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmModel
import music.app_telmore.TestTelmoreApplication
import soltanex.music.downloads.ui.my_downloaded_albums.show_all.ShowAllDownloadedAlbumsPageFragment
import soltanex.music.downloads.ui.openDownloadsRowShowAll
import soltanex.music.downloads_api.data.store.model.RealmTrackDownload
import soltanex.music.downloads_api.data.store.model.collections.RealmDownloadableCollectionContainer

/**
 * From the start, an album downloaded from its page (its download button or its menu's Download): after the user confirms, the download session fetches each of its
 * tracks' streams from the back end into the app's storage and marks the track downloads completed. The downloads are kept on the
 * device (the realm downloads_realm, through its mediator's proxies): after the program restarts, the album is on the downloads page.
 */
@RunWith(RobolectricTestRunner::class)
// A phone's screen: the page's header and its first rows show together.
@Config(qualifiers = "w411dp-h891dp")
class AlbumDownloadTest {
    @get:Rule
    val server = BackEndServer().apply { server.coversServed = false }

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    /** The rows of the table of [clazz] in the downloads' realm (written by its mediator's proxies). */
    private fun storedRows(clazz: Class<out RealmModel>): Long {
        val realm = Realm.getInstance(GlobalContext.get().get<RealmConfiguration>(named("downloads_realm_configuration")))
        return realm.getTable(clazz).size().also { realm.close() }
    }

    @Test
    fun anAlbumDownloadedFromItsPageLandsInTheAppsStorageAndIsThereAfterARestart() {
        downloadAlbum { page ->
            // the download button (the toolbar's first)
            page.requireView().findViewById<ViewGroup>(R.id.toolbar).getChildAt(0).performClick()
        }
        assertEquals(1L, storedRows(RealmDownloadableCollectionContainer::class.java))
        assertEquals(3L, storedRows(RealmTrackDownload::class.java))

        TestTelmoreApplication.restart(javaClass.getMethod("anAlbumDownloadedFromItsPageLandsInTheAppsStorageAndIsThereAfterARestart"))

        // the program, started again in offline mode, opens on the downloads page: its downloaded albums' show all lists the album
        val host = openDownloadsRowShowAll("Downloaded albums")
        val albums = { host.childFragmentManager.primaryNavigationFragment as? ShowAllDownloadedAlbumsPageFragment }
        idle { albums()?.view?.let { find(it, "Vinterlys") } != null }
        assertEquals(3L, storedRows(RealmTrackDownload::class.java))

        // its menu's Remove from downloads (a long press), confirmed in the dialog that the launcher shows: the album leaves
        // the page and its tracks' media are freed
        chooseInItemMenu(host.requireActivity(), "Vinterlys", "Remove from downloads")
        val delete = { host.requireActivity().supportFragmentManager.findFragmentByTag("DialogActionFragment")?.view?.let { find(it, "Delete") } }
        poll("the remove dialog") { delete() != null }
        delete()!!.performClick()
        val folders = listOf("tr-1", "tr-2", "tr-3").map { File(host.requireActivity().filesDir, "media-downloads/$it") }
        idle { albums()?.view?.let { find(it, "Vinterlys") } == null && folders.none { it.exists() } }
        assertEquals(null, albums()?.view?.let { find(it, "Vinterlys") })
        assertEquals(listOf(false, false, false), folders.map { it.exists() })
    }

    @Test
    fun anAlbumDownloadedFromItsMenuLandsInTheAppsStorage() = downloadAlbum { page ->
        // the header's menu button, then the menu's Download
        val header = { views(page.requireView()).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? ProfileHeaderBinding } }
        idle { header() != null }
        header()!!.icon.performClick()
        chooseInMenu(page.requireActivity(), "Download")
    }

    /** Opens the album Vinterlys's page from the launcher's Home tab, asks for its download through [ask], confirms the dialog and waits for its tracks. */
    private fun downloadAlbum(ask: (AlbumPageFragment) -> Unit) {
        val koin = GlobalContext.get()
        // the start's download session has cleaned up first: one that read no collections yet would drop the album's track downloads
        awaitDownloadsCleanUp()
        server.signIn()
        // one of the user's favourite albums (the download session's clean-up drops offline albums that are not)
        val album = ContentPreview.Album(
            ContentLink.Album("Vinterlys", "al-1", RootParentType.MY_MUSIC, null), ContentLink.Artist("Nordlys", "ar-1", RootParentType.MY_MUSIC, null),
            "Nordlys", null, 0, emptyList(), null, null, 3, true,
        )
        koin.get<FavouriteAlbumRepository>().addAlbums(listOf(ContentPreview.FavouriteAlbum(album, null))).blockingAwait()
        val app = ApplicationProvider.getApplicationContext<Application>()

        val activity = launcher()
        tapRow({ activity.findViewById(R.id.pageItemList) }, "Vinterlys")
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val page = { host.childFragmentManager.primaryNavigationFragment as? AlbumPageFragment }
        idle { page()?.view?.let { find(it, "Frost") } != null }

        ask(page()!!)
        // the dialog that the launcher shows, then its confirmation
        val confirm = { activity.supportFragmentManager.findFragmentByTag("DialogActionFragment")?.view?.let { find(it, "Download") } }
        idle { confirm() != null }
        confirm()!!.performClick()

        assertDownloaded("tr-1", "tr-2", "tr-3")
    }
}

/**
 * Waits until the download session, which asks for the download service, has had each of the tracks [ids] downloaded, and
 * checks their files in the app's storage and the service's notification: it showed the count while the downloads ran and
 * went, with the service, once they were done.
 */
internal fun assertDownloaded(vararg ids: String) {
    val koin = GlobalContext.get()
    val app = ApplicationProvider.getApplicationContext<Application>()
    val folders = ids.map { File(app.filesDir, "media-downloads/$it") }
    val store = koin.get<IOfflineTrackStore>()
    val completed = { store.getTrackDownloads().blockingGet().filter { it.state == TrackDownloadState.COMPLETED }.map { it.trackId }.toSet() }
    // A device's download reports its progress as it goes; the stand-in's finishes at once, and each progress watch that the
    // session opens empties the progress cache, so finished downloads are reported again until the session has them.
    val manager = koin.get<DownloadManager>(named("persistent"))
    var polls = 0
    val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
    val services = mutableListOf<Service>()
    val titles = { notifications.allNotifications.map { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() } }
    val shown = mutableSetOf<String>()
    idle {
        shadowOf(app).nextStartedService?.let {
            services += Robolectric.buildService(soltanex.music.downloads_api.notification.TrackDownloadsNotificationAndroidService::class.java, it).create().startCommand(0, 1).get()
        }
        shown += titles()
        if (++polls % 40 == 0) ids.mapNotNull { manager.downloadIndex.getDownload(it)?.takeIf { d -> d.state == 3 } }
            .forEach { d -> manager.listeners.forEach { it.onDownloadChanged(manager, d, null) } }
        completed().size == ids.size
    }
    assertEquals(ids.toSet(), completed())
    // the count shows once the service has read it; downloads done before that show only the finished notification (0/0), which goes at once
    poll("the download notification", { shown += titles() }) { shown.any { it.startsWith("Downloader sange (") } || services.any { shadowOf(it).isForegroundStopped } }
    // each count shown is the tracks done of the tracks queued
    shown.filter { it.startsWith("Downloader sange (") }.forEach {
        val (done, queued) = it.substringAfter('(').substringBefore(')').split('/').map(String::toInt)
        assertTrue(it, done in 0..queued && queued <= ids.size)
    }
    val progress = { titles().filter { it.startsWith("Downloader sange (") } }
    idle { services.all { shadowOf(it).isStoppedBySelf } && progress().isEmpty() }
    assertEquals(emptyList<String>(), progress())
    folders.forEach { assertEquals(setOf("index.m3u8", "segment-0.ts"), it.list()?.toSet()) }
}
