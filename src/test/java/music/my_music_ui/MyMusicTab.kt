package music.my_music_ui

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.e247.telmore.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import music.navigation_ui.activity.MainNavigationActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import sortsheet.SortBottomSheetFragment
import rxtest.find
import rxtest.idle
import rxtest.tap
import rxtest.views

/**
 * Taps the my music page's category row [row] (Playlists, Albums, Artists, Tracks) in [activity], or, without one,
 * in the program started from its launcher intent with its my music tab picked; gives the page that opens, of type [P].
 */
inline fun <reified P : Fragment> myMusicRow(row: String, activity: MainNavigationActivity = launcher()): P {
    activity.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.my_music_graph
    val shown = { find(activity.findViewById(R.id.nav_host_fragment), row) }
    idle { shown()?.isShown == true }
    tap(shown())
    val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
    idle { host.childFragmentManager.primaryNavigationFragment is P }
    return host.childFragmentManager.primaryNavigationFragment as P
}

/** The program started from its launcher intent, as a user starts it. */
fun launcher(): MainNavigationActivity {
    val context = ApplicationProvider.getApplicationContext<Context>()
    val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
    return Robolectric.buildActivity(MainNavigationActivity::class.java, launch).setup().visible().get()
}

/** Picks [activity]'s Søg tab and then its Forside tab again, whose front page then makes its view anew. */
fun backToFrontPage(activity: MainNavigationActivity) {
    val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNav)
    tabs.selectedItemId = R.id.search_start_graph
    shadowOf(Looper.getMainLooper()).idle()
    tabs.selectedItemId = R.id.home_graph
    shadowOf(Looper.getMainLooper()).idle()
}

/** Taps the option named by the string [option] in the sort sheet that [page] shows. */
fun chooseSortOption(page: Fragment, option: Int) {
    shadowOf(Looper.getMainLooper()).idle()
    val sheet = page.childFragmentManager.findFragmentByTag("SortBottomSheetFragment") as SortBottomSheetFragment
    val row = views(sheet.requireView()).filterIsInstance<TextView>().single { it.text.toString() == page.getString(option) }
    (row.parent as View).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
