/*
 * Drives the UI from the search tab to a category tile, opens its menu with a long press and picks
 * Share. It then reads the chooser that the share starts from the application's started
 * activities.
 */
package playlist.category

import android.content.Intent
import backend.BackEndAddress
import backend.BackEndServer
import music.search_ui.searchCategoryTile
import music.search_ui.searchTab
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rxtest.chooseInMenu
import rxtest.idle
import rxtest.longPress

/** From the start (Søg, the category Træning), a playlist's menu on the category page runs its options: Share shares its link. */
@RunWith(RobolectricTestRunner::class)
class BelroFenMenuTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun aPlaylistsMenuOnItsCategoryPageSharesIt() {
        // The menu is opened for a signed-in account.
        server.signIn()
        val activity = searchTab()
        val tile = searchCategoryTile(activity, "Træning", "Frost og kyst")
        longPress(tile)
        chooseInMenu(activity, "Share")

        // peekNextStartedActivity only looks, so the loop can ask again and again until the share
        // has started something; nextStartedActivity then takes that intent.
        idle { shadowOf(activity.application).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity.application).nextStartedActivity
        // The started intent is a chooser: the share intent sits inside it as EXTRA_INTENT, and
        // its EXTRA_TEXT carries the playlist link.
        assertEquals("https://localhost/playlist/pl-1", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

}
