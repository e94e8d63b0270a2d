package music.my_music_ui

import android.content.Context
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.deeplink3.DeepLinkRelay
import app.listitem.ListItem
import app.playlist.data2.PlaylistRepository2
import app.playlist.navigation.MyPlaylistDeepLinkHandler
import backend.BackEndAddress
import backend.BackEndServer
import com.e247.telmore.R
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_ui.use_case.NavigateToMyPlaylistPageParameters
import music.my_music_ui.my_playlist_details.MyMusicPlaylistDetailFragment
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The my playlist detail page, opened by its deep link (as MyPlaylistDeepLinkHandler makes it) in the
 * my music tab's graph: MyMusicPlaylistDetailFragment binds its layout to the view model from
 * libraryModule, which shows the playlist's title and its tracks from the back end.
 */
@RunWith(RobolectricTestRunner::class)
class MyPlaylistDetailPageTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun theDetailLinkOpensThePlaylistWithItsTracks() {
        val koin = GlobalContext.get()
        val links = koin.get<DeepLinkRelay>().observe().test()
        val playlist = koin.get<PlaylistRepository2>().getMyPlaylist("pl-2").blockingGet()
        MyPlaylistDeepLinkHandler(ApplicationProvider.getApplicationContext<Context>(), koin.get(), koin.get())
            .accept(NavigateToMyPlaylistPageParameters(playlist, AnalyticsNavigationBreadCrumb("Playlists", null, null, null, null)))
        val uri = links.awaitCount(1).values().single().uri

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.navigation.my_music_graph)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        host.navController.navigate(Uri.parse(uri))
        shadowOf(Looper.getMainLooper()).idle()
        val page = host.childFragmentManager.fragments.last() as MyMusicPlaylistDetailFragment

        val tracks = { page.viewModel.displayItems.value?.filterIsInstance<ListItem.TrackListItem>()?.map { it.track.contentLink.title } }
        repeat(100) { if (tracks() != listOf("Morgengry")) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        assertEquals(listOf("Morgengry"), tracks())
        assertEquals("Mine morgener", page.requireView().findViewById<TextView>(R.id.Title).text.toString())
    }
}
