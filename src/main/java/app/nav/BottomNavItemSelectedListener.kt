/*
 * Handles taps on BottomNavigationView items by resetting or switching per-tab NavHostFragment
 * stacks. Reselecting the current item pops that tab's NavController back to its graph's start
 * destination. When view.E holds a TabSelectionCallback, selecting another item pops the
 * FragmentManager back to the entry named firstFragmentTag. Unless the new item is the first tab,
 * the chosen host is then attached on top. Finally the Ref state and NavController shared through
 * the callback are updated, and the tab is saved through setSettingsUseCase.
 */
package app.nav

import android.util.SparseArray
import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.util.forEach
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.e247.telmore.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import music.settings_api.data.SettingsConstant
import navigation.TabSelectionCallback
import settings.request.SetSettingsRequest

class BottomNavItemSelectedListener(val view: BottomNavigationView) : MenuBuilder.Callback {
    /**
     * Returns true for a reselection or a skipped switch, and false after a completed switch or
     * when view.E is null.
     */
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        val delegate = view.F

        // Reselecting the current tab pops its stack back to the start destination.
        if (delegate != null && item.itemId == view.getSelectedItemId()) {
            // These casts throw ClassCastException when the delegate or its fields hold other
            // types.
            val activityDelegate = delegate as androidx.fragment.app.g_2
            val graphIdToTagMap = activityDelegate.A as SparseArray<String>
            val fragmentManager = activityDelegate.B as FragmentManager
            val graphId = item.itemId
            val tag = graphIdToTagMap[graphId]
            // A missing tag makes the cast below fail, since a null fragment cannot be cast to
            // NavHostFragment.
            val fragment = fragmentManager.findFragmentByTag(tag)
            val host = (fragment as NavHostFragment).navController

            val startDestinationId = host.graph.startDestinationId
            // The pop is non-inclusive, so the start destination stays and only the entries above
            // it are removed.
            host.popBackStack(startDestinationId, false)

            return true
        }

        val listnr = view.E
        if (listnr != null) {
            val callback = listnr as TabSelectionCallback
            val fragmentManager = callback.fragmentManager
            val graphIdToTagMap = callback.graphIdToTagMap
            val selectedItemTag = callback.selectedItemTag
            val isOnFirstFragment = callback.isOnFirstFragment
            val selectedNavController = callback.selectedNavController
            val setSettingsUseCase = callback.setSettingsUseCase
            val stringFactory = callback.stringFactory
            // Committing a transaction after state is saved throws IllegalStateException, so the
            // whole switch is skipped in that case.
            val selected = if (!fragmentManager.isStateSaved) {
                val newlySelectedItemTag = graphIdToTagMap[item.itemId]
                // Tapping the tab whose tag is already stored changes nothing.
                if (selectedItemTag.element != newlySelectedItemTag) {
                    val firstFragmentTag = callback.firstFragmentTag
                    // The inclusive pop by name removes the entry added below under
                    // firstFragmentTag, so only one tab at a time sits above the first. The pop is
                    // queued and runs before the new transaction.
                    fragmentManager.popBackStack(firstFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    val selectedFragment = fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment
                    // The first tab lives at the bottom of the stack; other tabs are attached on top of it.
                    if (firstFragmentTag != newlySelectedItemTag) {
                        val transaction = fragmentManager.beginTransaction()
                        // The arguments are the enter, exit, popEnter and popExit animations; the
                        // pop pair plays when this entry is popped.
                        transaction.setCustomAnimations(
                            R.anim.nav_default_enter_anim,
                            R.anim.nav_default_exit_anim,
                            R.anim.nav_default_pop_enter_anim,
                            R.anim.nav_default_pop_exit_anim
                        )
                        transaction.attach(selectedFragment)
                        transaction.setPrimaryNavigationFragment(selectedFragment)
                        graphIdToTagMap.forEach { _, fragmentTag ->
                            if (fragmentTag != newlySelectedItemTag) {
                                transaction.detach(fragmentManager.findFragmentByTag(firstFragmentTag)!!)
                            }
                        }
                        // Naming the entry firstFragmentTag is what lets the next inclusive pop
                        // remove it.
                        transaction.addToBackStack(firstFragmentTag)
                        transaction.setReorderingAllowed(true)
                        transaction.commit()
                    }
                    // This runs even when the first tab is chosen and no transaction was
                    // committed.
                    selectedItemTag.element = newlySelectedItemTag
                    isOnFirstFragment.element = newlySelectedItemTag == firstFragmentTag
                    selectedNavController.setValue(selectedFragment.navController)
                    val name = item.title.toString()
                    setSettingsUseCase.invoke(
                        SetSettingsRequest(
                            SettingsConstant.SelectedTab,
                            when (name) {
                                // Titles are matched by equality against each localized string in
                                // order; the NavBarSearch text yields SEARCH, and any unmatched
                                // title yields UNKNOWN.
                                stringFactory.getString(R.string.NavBarFrontPage) -> SettingsConstant.SelectedTab.Tab.FRONT_PAGE
                                stringFactory.getString(R.string.NavBarSearch) -> SettingsConstant.SelectedTab.Tab.SEARCH
                                stringFactory.getString(R.string.NavBarMyMusic) -> SettingsConstant.SelectedTab.Tab.MY_MUSIC
                                stringFactory.getString(R.string.NavBarStations) -> SettingsConstant.SelectedTab.Tab.STATIONS
                                else -> SettingsConstant.SelectedTab.Tab.UNKNOWN
                            }
                        )
                    )
                    true
                } else {
                    false
                }
            } else {
                false
            }
            // Only a skipped switch returns here; a completed switch falls through to return
            // false.
            if (!selected) {
                return true
            }
        }

        return false
    }

    override fun onMenuModeChange(menu: MenuBuilder) {
        /* do nothing */
    }
}
