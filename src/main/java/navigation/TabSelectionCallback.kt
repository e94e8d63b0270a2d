/*
 * Handles taps on the bottom bar by switching fragment transactions between per-tab nav hosts. A
 * switch away from the first tab detaches it, attaches the chosen host and records the change as
 * one back stack entry named firstFragmentTag. The shared refs, the LiveData and the stored
 * setting then record the new tab. BackStackChangedListener reads the same refs and entry name to
 * reselect the first tab after back.
 */
package navigation

import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import app.settings.usecase.SettingUpdateSink
import com.e247.telmore.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref
import music.settings_api.data.SettingsConstant
import settings.request.SetSettingsRequest
import strings.StringResolver
import androidx.lifecycle.MutableLiveData

/**
 * The bottom navigation's tab listener: switching to another tab attaches that tab's nav host above
 * the first tab's (the first tab stays at the bottom of the fragment back stack), remembers the
 * selected tab and stores it as the selected-tab setting.
 */
class TabSelectionCallback(
    val fragmentManager: FragmentManager,
    val graphIdToTagMap: SparseArray<String>,
    val selectedItemTag: Ref.ObjectRef<String>,
    val firstFragmentTag: String,
    val isOnFirstFragment: Ref.BooleanRef,
    val selectedNavController: MutableLiveData<Any>,
    val setSettingsUseCase: SettingUpdateSink<SettingsConstant.SelectedTab.Tab>,
    val stringFactory: StringResolver,
) : BottomNavigationView.OnNavigationItemSelectedListener {

    /** False refuses the tap (the state is saved, or the tab is the selected one already). */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Once state is saved, committing a transaction would throw, so the tap is refused and the
        // bar keeps its selection.
        if (fragmentManager.isStateSaved) return false
        // Every menu item id must map to a tag whose fragment exists, or the cast below throws.
        val newlySelectedItemTag = graphIdToTagMap[item.itemId]
        if (selectedItemTag.element == newlySelectedItemTag) return false
        // Undoing any earlier switch first means at most one switch sits on the back stack. For
        // example, first, then search, then my music: the search entry is popped before the my
        // music entry is added, so back from my music returns to the first tab.
        fragmentManager.popBackStack(firstFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val selectedFragment = fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment
        // Going back to the first tab needs only the pop above, which reattaches it.
        if (firstFragmentTag != newlySelectedItemTag) {
            val transaction = fragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.nav_default_enter_anim,
                    R.anim.nav_default_exit_anim,
                    R.anim.nav_default_pop_enter_anim,
                    R.anim.nav_default_pop_exit_anim
                )
                .attach(selectedFragment)
                .setPrimaryNavigationFragment(selectedFragment)
            // Detaching keeps the first tab's fragment and its state in the manager, so popping
            // this entry can bring it back.
            fragmentManager.findFragmentByTag(firstFragmentTag)?.let { transaction.detach(it) }
            // This entry name is what the pop above and the back stack listener search for.
            transaction.addToBackStack(firstFragmentTag)
                .setReorderingAllowed(true)
                .commit()
        }
        selectedItemTag.element = newlySelectedItemTag
        isOnFirstFragment.element = newlySelectedItemTag == firstFragmentTag
        // setValue must run on the main thread.
        selectedNavController.setValue(selectedFragment.navController)
        // The tab is matched by the item's visible title against the localized strings, so a title
        // that matches none of them is stored as UNKNOWN.
        val tab = when (item.title.toString()) {
            stringFactory.getString(R.string.NavBarFrontPage) -> SettingsConstant.SelectedTab.Tab.FRONT_PAGE
            stringFactory.getString(R.string.NavBarSearch) -> SettingsConstant.SelectedTab.Tab.SEARCH
            stringFactory.getString(R.string.NavBarMyMusic) -> SettingsConstant.SelectedTab.Tab.MY_MUSIC
            stringFactory.getString(R.string.NavBarStations) -> SettingsConstant.SelectedTab.Tab.STATIONS
            else -> SettingsConstant.SelectedTab.Tab.UNKNOWN
        }
        setSettingsUseCase.accept(SetSettingsRequest(SettingsConstant.SelectedTab, tab))
        // True lets the bar show the tapped item as selected.
        return true
    }
}
