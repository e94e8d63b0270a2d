package app.library

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.library.favourites.ContentFavouriteObserver
import app.ui.binding2.ProfileHeaderBinding
import backend.BackEndAddress
import backend.BackEndServer
import com.e247.telmore.R
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import music.navigation_ui.activity.MainNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import rxtest.idle
import rxtest.views

/** The heart in an album's and an artist's page header, opened from the start by their links: a tap favours it (its heart then shows so), a second tap unfavours it. */
@RunWith(RobolectricTestRunner::class)
class PageFavouriteTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun theAlbumPagesHeartFavoursAndUnfavoursTheAlbum() =
        tapHeartTwice("https://localhost/album/al-1", ContentLink.Album("Vinterlys", "al-1", RootParentType.FAVORITES, null))

    @Test
    fun theArtistPagesHeartFavoursAndUnfavoursTheArtist() =
        tapHeartTwice("telmore://kunstner/ar-1", ContentLink.Artist("Nordlys", "ar-1", RootParentType.FAVORITES, null))

    /** Signs in, starts the launcher with [uri] and taps its page header's heart: [link] becomes a favourite, then, tapped again, no longer is. */
    private fun tapHeartTwice(uri: String, link: ContentLink) {
        server.signIn()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setClassName(ApplicationProvider.getApplicationContext<Context>(), MainNavigationActivity::class.java.name)
        val activity = Robolectric.buildActivity(MainNavigationActivity::class.java, intent).setup().visible().get()
        val page = { (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment as Fragment? }
        val header = { page()?.view?.let { views(it).firstNotNullOfOrNull { v -> DataBindingUtil.getBinding<ViewDataBinding>(v) as? ProfileHeaderBinding } } }
        val favourite = { GlobalContext.get().get<ContentFavouriteObserver>().observe(link).blockingFirst(false) }
        idle { header()?.badge?.isShown == true }

        header()!!.badge.performClick()
        // The header's heart shows the new state once the page's favourite stream has it.
        idle { favourite() && header()?.getProfile()?.isFavourite == true }
        assertEquals(listOf(true, true), listOf(favourite(), header()!!.getProfile()!!.isFavourite))
        header()!!.badge.performClick()
        idle { !favourite() && header()?.getProfile()?.isFavourite == false }
        assertEquals(listOf(false, false), listOf(favourite(), header()!!.getProfile()!!.isFavourite))
    }
}
