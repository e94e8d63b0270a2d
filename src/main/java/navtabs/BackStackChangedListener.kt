package navtabs

import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref
import androidx.lifecycle.MutableLiveData

/**
 * When back pops the last tab switch off the fragment back stack, the bottom navigation selects the
 * first tab again; and the selected tab's nav controller, when it has no destination yet, goes to
 * its graph's start.
 */
class BackStackChangedListener(
    private val isOnFirstFragment: Ref.BooleanRef,
    private val fragmentManager: FragmentManager,
    private val firstFragmentTag: String,
    private val navigationView: BottomNavigationView,
    private val firstFragmentGraphId: Ref.IntRef,
    private val selectedNavController: MutableLiveData<Any>,
) : FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        if (!isOnFirstFragment.element &&
            (0 until fragmentManager.backStackEntryCount).none { fragmentManager.getBackStackEntryAt(it).name == firstFragmentTag }
        ) {
            navigationView.selectedItemId = firstFragmentGraphId.element
        }
        (selectedNavController.value as NavController?)?.let { controller ->
            if (controller.currentDestination == null) controller.navigate(controller.graph.id)
        }
    }
}
