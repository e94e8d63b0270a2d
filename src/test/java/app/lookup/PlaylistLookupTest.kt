package app.lookup

import app.playlist.data2.PlaylistRepository
import backend.BackEndAddress
import backend.BackEndServer
import favourites.FavouriteRepository
import music.content_ui.playlist_page.PlaylistPageFragment
import music.search_ui.searchCategoryTile
import music.search_ui.searchTab
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rxtest.find
import rxtest.idle
import rxtest.tap

/**
 * From the start, signed in, a playlist that the user made a favourite elsewhere (on the back end), opened from the Søg
 * tab's category Træning: while its page shows, the page has loaded it into the user's playlists, which the page's and
 * its menus' favourite state read.
 */
@RunWith(RobolectricTestRunner::class)
// A phone's screen: the playlist page's header and both its tracks show together.
@Config(qualifiers = "w411dp-h891dp")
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
        val activity = searchTab()
        tap(searchCategoryTile(activity, "Træning", "Frost og kyst"))
        idle { find<PlaylistPageFragment>(activity.supportFragmentManager)?.view?.let { find(it, "Brænding") } != null }

        val mine = { koin.get<PlaylistRepository>().observe("pl-1").blockingFirst() }
        idle { mine() }
        assertTrue(find<PlaylistPageFragment>(activity.supportFragmentManager)!!.isResumed)
        assertTrue(mine())
    }

}
