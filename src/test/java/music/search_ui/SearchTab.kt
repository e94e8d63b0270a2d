package music.search_ui

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractAppBarBinding
import com.e247.telmore.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import music.content_ui.talmelio.BelroFenPageFragment
import music.my_music_ui.launcher
import music.navigation_ui.activity.MainNavigationActivity
import rxtest.find
import rxtest.idle
import rxtest.tap

/**
 * The program started from its launcher intent, as a user starts it, with the Søg tab picked in its bottom navigation
 * by its title (signed out the tabs are Forside, Søg, Stationer and Log ind; signed in Forside, Stationer, Søg and My music).
 */
fun searchTab(): MainNavigationActivity {
    val activity = launcher()
    val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNav)
    tabs.selectedItemId = (0 until tabs.menu.size()).map(tabs.menu::getItem).first { it.title == "Søg" }.itemId
    return activity
}

/** In [activity]'s Søg tab, taps the start page's category [category] and gives its page's tile [tile] once shown. */
fun searchCategoryTile(activity: MainNavigationActivity, category: String, tile: String): View {
    val categories = { find<SearchStartFragment>(activity.supportFragmentManager)?.view?.let { DataBindingUtil.getBinding<AbstractAppBarBinding>(it) }?.resultsList }
    idle { categories()?.let { find(it, category) } != null }
    tap(find(categories()!!, category))
    val shown = { find<BelroFenPageFragment>(activity.supportFragmentManager)?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.let { find(it, tile) } }
    idle { shown() != null }
    return shown()!!
}
