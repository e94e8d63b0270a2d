package playlist.category

import android.content.Intent
import android.os.Looper
import android.view.View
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
import rxtest.awaitIoIdle
import rxtest.find
import rxtest.idle
import rxtest.tap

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
        server.signIn()
        val activity = searchTab()
        val tile = searchCategoryTile(activity, "Træning", "Frost og kyst")
        generateSequence(tile) { it.parent as? View }.first { it.isLongClickable }.performLongClick()
        val share = { activity.supportFragmentManager.findFragmentByTag("ContextMenuSheetFragment")?.view?.let { find(it, "Share") } }
        idle { share() != null }
        awaitIoIdle { shadowOf(Looper.getMainLooper()).idle() }
        tap(share()!!)

        idle { shadowOf(activity.application).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity.application).nextStartedActivity
        assertEquals("https://localhost/playlist/pl-1", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

}
