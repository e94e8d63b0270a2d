package music.search_ui

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractAppBarBinding
import backend.BackEndAddress
import backend.BackEndServer
import music.content_ui.talmelio.BelroFenPageFragment
import music.navigation_ui.activity.MainNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rxtest.all
import rxtest.find
import rxtest.idle
import rxtest.views

/**
 * The Søg tab's start page, opened from the launcher: its list draws the explore title over the
 * playlist categories that the back end has, and a tapped category opens its page in the tab.
 */
@RunWith(RobolectricTestRunner::class)
class SearchStartPageTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun theSearchTabShowsTheExploreTitleOverTheCategoriesAndOpensOne() {
        val activity = searchTab()

        var list: RecyclerView? = null
        fun shown() = list?.let { views(it) }.orEmpty().filterIsInstance<TextView>().map { it.text.toString() }
        idle {
            list = find<SearchStartFragment>(activity.supportFragmentManager)?.view
                ?.let { DataBindingUtil.getBinding<AbstractAppBarBinding>(it) }?.resultsList
            "Hygge" in shown()
        }
        assertEquals("${all(activity.supportFragmentManager)} ${list?.adapter} ${list?.layoutManager}",
            listOf("Udforsk", "Træning", "Hygge"), shown().filter { it in setOf("Udforsk", "Træning", "Hygge") })

        var tile: View = find(list!!, "Træning")!!
        while (!tile.isClickable) tile = tile.parent as View
        tile.performClick()
        // the category's page opens in the tab under the category's title
        fun page() = find<BelroFenPageFragment>(activity.supportFragmentManager)?.view?.let { find(it, "Træning") }
        idle { page() != null }
        assertEquals("${all(activity.supportFragmentManager)}", true, page() != null)
    }
}
