package playlist.category

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractAppBarBinding
import backend.BackEndAddress
import backend.BackEndServer
import com.e247.telmore.R
import music.content_ui.talmelio.BelroFenPageFragment
import music.search_ui.SearchStartFragment
import music.my_music_ui.launcher
import com.google.android.material.bottomnavigation.BottomNavigationView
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
        val activity = launcher()
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNav)
        // signed in, the tabs are Forside, Stationer, Søg and My music
        tabs.selectedItemId = (0 until tabs.menu.size()).map(tabs.menu::getItem).first { it.title == "Søg" }.itemId
        val categories = { find<SearchStartFragment>(activity.supportFragmentManager)?.view?.let { DataBindingUtil.getBinding<AbstractAppBarBinding>(it) }?.resultsList }
        idle { categories()?.let { find(it, "Træning") } != null }
        clickable(find(categories()!!, "Træning")!!).performClick()
        val tile = { find<BelroFenPageFragment>(activity.supportFragmentManager)?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.let { find(it, "Frost og kyst") } }
        idle { tile() != null }
        generateSequence(tile()) { it.parent as? View }.first { it.isLongClickable }.performLongClick()
        val share = { activity.supportFragmentManager.findFragmentByTag("ContextMenuSheetFragment")?.view?.let { find(it, "Share") } }
        idle { share() != null }
        awaitIoIdle { shadowOf(Looper.getMainLooper()).idle() }
        clickable(share()!!).performClick()

        idle { shadowOf(activity.application).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity.application).nextStartedActivity
        assertEquals("https://localhost/playlist/pl-1", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    private fun clickable(view: View) = generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }
}
