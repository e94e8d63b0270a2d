package soltanex.music.downloads.ui.my_downloaded_albums

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.auth.tokens.AuthenticationToken
import app.session2.SessionTokenStore
import app.settings.usecase.SettingUpdateSink
import com.e247.telmore.R
import favourites2.FavouriteAlbumRepository
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import music.navigation_ui.activity.MainNavigationActivity
import music.settings_api.data.SettingsConstant.OfflineMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.request.SetSettingsRequest
import soltanex.music.downloads.ui.my_downloaded_albums.page.DownloadedAlbumPageFragment
import soltanex.music.downloads_api.data.IOfflineCollectionsRepository
import soltanex.music.downloads_api.data.model.DownloadableCollection
import soltanex.music.downloads_api.data.model.TrackDownload
import soltanex.music.downloads_api.data.model.TrackDownloadState
import soltanex.music.downloads_api.data.store.IOfflineTrackStore

/** In offline mode the program opens on the downloads page; an album tapped there opens the downloaded album page, which lists its tracks. */
@RunWith(RobolectricTestRunner::class)
class DownloadedAlbumPageTest {
    private val albumLink = ContentLink.Album("Vinterlys", "al-9", RootParentType.MY_MUSIC, null)
    private val artistLink = ContentLink.Artist("Nordlys", "ar-9", RootParentType.MY_MUSIC, null)
    private val album = ContentPreview.Album(albumLink, artistLink, "Nordlys", null, 360, emptyList(), "2021-02-03", null, 2, true)
    private val tracks = listOf("Morgengry", "Frost").map { title ->
        ContentPreview.Track(ContentLink.Track(title, "tr-$title", "al-9", RootParentType.MY_MUSIC, albumLink), null, "Vinterlys",
            albumLink, artistLink, "Nordlys", 180, emptyList(), "", "", true)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun idle(until: () -> Boolean) = repeat(100) { if (!until()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }

    @Test
    fun anAlbumTappedOnTheDownloadsPageOpensItsDownloadedPageWithItsTracks() {
        val koin = GlobalContext.get()
        val favourite = ContentPreview.FavouriteAlbum(album, null)
        koin.get<FavouriteAlbumRepository>().addAlbums(listOf(favourite)).blockingAwait()
        koin.get<IOfflineCollectionsRepository>().insert(DownloadableCollection.AlbumsDownloadableCollection(favourite, tracks, true, null)).blockingAwait()
        koin.get<IOfflineTrackStore>().insert(tracks.map {
            TrackDownload(downloadId = it.trackId, trackId = it.trackId, trackTitle = it.contentLink.title, artistTitle = "Nordlys", coverUrl = "", state = TrackDownloadState.COMPLETED, completionUTC = 1L)
        }).blockingAwait()
        // signed in, with offline mode on
        koin.get<SessionTokenStore>().saveToken(AuthenticationToken("access", "refresh", "2099-01-01T00:00:00Z", null))
        @Suppress("UNCHECKED_CAST")
        (koin.get<SettingUpdateSink<*>>() as SettingUpdateSink<OfflineMode.Mode>).accept(SetSettingsRequest(OfflineMode, OfflineMode.Mode.ON))

        val context = ApplicationProvider.getApplicationContext<Context>()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activity = Robolectric.buildActivity(MainNavigationActivity::class.java, launch).setup().visible().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        var tile: View? = null
        idle {
            val list = host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<RecyclerView>(R.id.recyclerView)
            tile = list?.let { l -> (0 until l.childCount).map(l::getChildAt).firstOrNull { "Vinterlys" in texts(it) } }
            tile != null
        }
        fun find(view: View): View? = if (view is TextView && view.text.toString() == "Vinterlys") view
            else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var tap = find(tile!!)!!
        while (!tap.isClickable) tap = tap.parent as View
        tap.performClick()

        var shown = emptyList<String>()
        idle {
            val page = host.childFragmentManager.primaryNavigationFragment as? DownloadedAlbumPageFragment
            shown = page?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.let(::texts).orEmpty()
            "Frost" in shown
        }
        // its downloaded tracks in the album's order (the header's delegate is still out of the list's delegates)
        assertEquals(listOf("Morgengry", "Frost"), shown.filter { it == "Morgengry" || it == "Frost" })
    }
}
