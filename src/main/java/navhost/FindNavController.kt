package navhost

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The nav controller of the tab that the activity shows: its primary navigation fragment's. */
fun FragmentActivity.findNavController(): NavController =
    (supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController
