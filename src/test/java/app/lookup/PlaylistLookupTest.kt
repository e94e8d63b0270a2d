package app.lookup

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractAppBarBinding
import app.playlist.data2.PlaylistRepository
import backend.BackEndAddress
import backend.BackEndServer
import com.e247.telmore.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import favourites.FavouriteRepository
import music.content_ui.playlist_page.PlaylistPageFragment
import music.content_ui.talmelio.BelroFenPageFragment
import music.my_music_ui.launcher
import music.search_ui.SearchStartFragment
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import rxtest.find
import rxtest.idle

/**
 * From the start, signed in, a playlist that the user made a favourite elsewhere (on the back end), opened from the Søg
 * tab's category Træning: while its page shows, the page has loaded it into the user's playlists, which the page's and
 * its menus' favourite state read.
 */
@RunWith(RobolectricTestRunner::class)
class PlaylistLookupTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun anOpenedPlaylistPageLoadsItsPlaylistIntoMyPlaylists() {
        server.signIn()
        val koin = GlobalContext.get()
        koin.get<FavouriteRepository>().addPlaylist("pl-1").blockingGet()
        val activity = launcher()
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNav)
        tabs.selectedItemId = (0 until tabs.menu.size()).map(tabs.menu::getItem).first { it.title == "Søg" }.itemId
        val categories = { find<SearchStartFragment>(activity.supportFragmentManager)?.view?.let { DataBindingUtil.getBinding<AbstractAppBarBinding>(it) }?.resultsList }
        idle { categories()?.let { find(it, "Træning") } != null }
        clickable(find(categories()!!, "Træning")!!).performClick()
        val tile = { find<BelroFenPageFragment>(activity.supportFragmentManager)?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.let { find(it, "Frost og kyst") } }
        idle { tile() != null }
        clickable(tile()!!).performClick()
        idle { find<PlaylistPageFragment>(activity.supportFragmentManager)?.view?.let { find(it, "Brænding") } != null }

        val mine = { koin.get<PlaylistRepository>().observe("pl-1").blockingFirst() }
        idle { mine() }
        assertTrue(find<PlaylistPageFragment>(activity.supportFragmentManager)!!.isResumed)
        assertTrue(mine())
    }

    private fun clickable(view: View) = generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }
}
