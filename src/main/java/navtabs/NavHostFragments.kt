package navtabs

import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment

/**
 * The nav host of one bottom-navigation tab: the one that [fragmentManager] holds under [fragmentTag],
 * else a new NavHostFragment for [navGraphId], added to the activity's nav_host_fragment container.
 */
fun obtainNavHostFragment(fragmentManager: FragmentManager, fragmentTag: String, navGraphId: Int): NavHostFragment {
    (fragmentManager.findFragmentByTag(fragmentTag) as NavHostFragment?)?.let { return it }
    val navHostFragment = NavHostFragment.create(navGraphId)
    fragmentManager.beginTransaction()
        .add(com.e247.telmore.R.id.nav_host_fragment, navHostFragment, fragmentTag)
        .commitNow()
    return navHostFragment
}
