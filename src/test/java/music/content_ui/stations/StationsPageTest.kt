package music.content_ui.stations

import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding2.HeaderListBinding
import app.session.model.Session
import backend.BackEndAddress
import backend.BackEndServer
import com.e247.telmore.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import music.my_music_ui.launcher
import music.content_ui.artist_page.ArtistPageFragment
import music.settings_ui.settings.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import playback.queue.QueueTestDevice
import radio.tracks.usecase.SingleUseCase
import rxtest.find
import rxtest.idle
import rxtest.views

/**
 * The Stations tab, opened from the launcher: StationsFragment's view model (ModuleHolder's LayoutPageDelegate)
 * loads the stations layout page (AppConfigSource.stationsPageId) from the back end's stand-in and draws its rows,
 * and a live radio tapped there plays through the page's click handler.
 */
@RunWith(RobolectricTestRunner::class)
class StationsPageTest {
    // The pages' rows are read as they lay out without covers: the stand-in serves none here.
    @get:Rule
    val server = BackEndServer().apply { server.coversServed = false }

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun theStationsTabShowsItsRowsAndATappedLiveRadioPlays() {
        val device = QueueTestDevice()
        val activity = launcher()
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNav)
        tabs.selectedItemId = tabs.menu.getItem(2).itemId

        fun page() = find<StationsFragment>(activity.supportFragmentManager)?.view
        fun shown() = page()?.let(::views).orEmpty().filterIsInstance<TextView>().map { it.text.toString() }
        idle { "Radio Syd" in shown() }
        assertEquals(listOf("Kunstnere du kender", "Live radio", "Radio Nord", "Radio Syd"),
            shown().filter { it in setOf("Kunstnere du kender", "Live radio", "Radio Nord", "Radio Syd") })

        var tile = find(page()!!, "Radio Syd")!!
        while (!tile.hasOnClickListeners()) tile = tile.parent as android.view.View
        tile.performClick()
        val stream = "https://localhost:${BackEndAddress.port()}/live/lr-2.m3u8"
        assertEquals(stream, QueueTestDevice.awaitValue({
            (device.koin.get<SingleUseCase>().build().blockingGet() as? Session.ZenvoTorSession)?.zenvoTor?.streamUrl
        }, stream))
    }

    /** On the Stations tab a tapped artist opens its page, and back there the profile icon opens the settings screen, both in that tab. */
    @Test
    fun theStationsTabOpensATappedArtistAndTheSettingsScreen() {
        val activity = launcher()
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNav)
        tabs.selectedItemId = tabs.menu.getItem(2).itemId
        fun page() = find<StationsFragment>(activity.supportFragmentManager)?.view
        idle { page()?.let { find(it, "Nordlys") } != null }
        var tile = find(page()!!, "Nordlys")!!
        while (!tile.hasOnClickListeners()) tile = tile.parent as android.view.View
        tile.performClick()
        idle { find<ArtistPageFragment>(activity.supportFragmentManager) != null }
        assertTrue(find<ArtistPageFragment>(activity.supportFragmentManager) != null)

        activity.onBackPressed()
        idle { page() != null && find<ArtistPageFragment>(activity.supportFragmentManager) == null }
        DataBindingUtil.getBinding<HeaderListBinding>(page()!!)!!.header.root.performClick()
        idle { find<SettingsFragment>(activity.supportFragmentManager) != null }
        assertTrue(find<SettingsFragment>(activity.supportFragmentManager) != null)
    }
}
