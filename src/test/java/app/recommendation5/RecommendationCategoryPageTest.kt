package app.recommendation5

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import backend.BackEndAddress
import backend.BackEndServer
import com.e247.telmore.R
import music.content_ui.daldeNex.DaldeNexFragment
import music.content_ui.layout_page.LayoutPageFragment
import music.content_ui.recommendation_category_page.RecommendationCategoryPageFragment
import music.navigation_ui.activity.MainNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rxtest.find
import rxtest.idle
import rxtest.texts

/** Your mixes opened from the launcher (the item of a layout page opened by its link) show the recommendation category page: its title (over the list and as its first row), and the mixes from the back end with their subtitles; a tapped mix opens its page. Recently played, beside it, lists the history. */
@RunWith(RobolectricTestRunner::class)
class RecommendationCategoryPageTest {
    // The pages' rows are read as they lay out without covers: the stand-in serves none here.
    @get:Rule
    val server = BackEndServer().apply { server.coversServed = false }

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun yourMixesListTheMixesUnderTheTitleAndATappedOneOpensItsPage() {
        // The back end's "for-you" layout page, opened by its link, holds the mixes' item (a mixed content of kind YOUR_MIXES).
        val (activity, host) = tap("Dine mixes")
        assertEquals(listOf(activity.getString(R.string.GlobalYourMixesTitle), "Morgenmix", "Nordlys og mere", "Aftenmix", "Havbrus og mere"),
            listed(host, "Aftenmix"))
        val page = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        assertEquals(activity.getString(R.string.GlobalYourMixesTitle), page.findViewById<TextView>(R.id.Title).text.toString())

        // A tapped mix opens its own page (the view model's click goes through the program's NavigationStateProvider), with its tracks.
        var tile = find(page, "Morgenmix")!!
        while (!tile.hasOnClickListeners()) tile = tile.parent as View
        tile.performClick()
        idle { (host.childFragmentManager.primaryNavigationFragment as? DaldeNexFragment)?.view?.let { find(it, "Frost") } != null }
        val mix = (host.childFragmentManager.primaryNavigationFragment as DaldeNexFragment).requireView()
        assertEquals(listOf(true, true), listOf("Morgengry", "Frost").map { find(mix, it) != null })
    }

    @Test
    fun recentlyPlayedListsTheHistoryRecommendations() {
        // The same page's history item (kind YOUR_HISTORY) opens the page of the back end's recommendations of mode HISTORY.
        val (activity, host) = tap("Senest hørt")
        assertEquals(listOf(activity.getString(R.string.GlobalUserHistoryTitle), "Genhør", "Det du har hørt"), listed(host, "Genhør"))
    }

    /** Opens the "for-you" layout page by its link and taps its item of that title. */
    private fun tap(title: String): Pair<MainNavigationActivity, NavHostFragment> {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("telmore://side/for-you")).setClassName(context, MainNavigationActivity::class.java.name)
        val activity = Robolectric.buildActivity(MainNavigationActivity::class.java, link).setup().visible().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        var item: View? = null
        idle { item = (host.childFragmentManager.primaryNavigationFragment as? LayoutPageFragment)?.view?.let { find(it, title) }; item != null }
        while (!item!!.hasOnClickListeners()) item = item!!.parent as View
        item!!.performClick()
        return activity to host
    }

    /** The recommendation category page's texts, once the last one expected shows. */
    private fun listed(host: NavHostFragment, last: String): List<String> {
        var shown = emptyList<String>()
        val until = System.currentTimeMillis() + 30_000
        while (last !in shown && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
            shown = (host.childFragmentManager.primaryNavigationFragment as? RecommendationCategoryPageFragment)?.getRecyclerView()?.let(::texts).orEmpty()
        }
        return shown.filter { it.isNotEmpty() }
    }
}
