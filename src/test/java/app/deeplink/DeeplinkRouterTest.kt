package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import backend.BackEndAddress
import backend.BackEndServer
import music.content_ui.album_page.AlbumPageFragment
import music.content_ui.artist_page.ArtistPageFragment
import music.home_ui.HomeFragment
import music.my_music_ui.my_tracks.MyTracksFragment
import music.navigation_ui.activity.MainNavigationActivity
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import rxtest.idle

/** A deep link's path names the page that the launcher opens (its deep link delegate and router); back from it shows the tab's start page. */
@RunWith(RobolectricTestRunner::class)
class DeeplinkRouterTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    private lateinit var activity: MainNavigationActivity

    /** The page that the launcher shows once started with [link], as DeepLinkActivity hands a link on. */
    private fun open(link: String): () -> Fragment? {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClassName(context, MainNavigationActivity::class.java.name)
        activity = Robolectric.buildActivity(MainNavigationActivity::class.java, intent).setup().visible().get()
        return { (activity.supportFragmentManager.primaryNavigationFragment as? NavHostFragment)?.childFragmentManager?.primaryNavigationFragment }
    }

    @Test
    fun anArtistAndAnAlbumLinkOpenTheirPages() {
        val artist = open("telmore://kunstner/ar-1")
        idle { artist() is ArtistPageFragment }
        assertTrue("${artist()}", artist() is ArtistPageFragment)
        // Back from the linked page shows the page before it, the tab's start page.
        activity.onBackPressed()
        idle { artist() is HomeFragment }
        assertTrue("${artist()}", artist() is HomeFragment)

        val album = open("https://localhost/album/al-1")
        idle { album() is AlbumPageFragment }
        assertTrue("${album()}", album() is AlbumPageFragment)
    }

    /** Signed in, a link to a section of my music opens its page where the link lands, on the front page (min-musik/sange: the tracks). */
    @Test
    fun aMyMusicSectionLinkOpensItsPage() {
        server.signIn()
        val page = open("telmore://min-musik/sange")
        idle { page() is MyTracksFragment }
        assertTrue("${page()}", page() is MyTracksFragment)
    }
}
