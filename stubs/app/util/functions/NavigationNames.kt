// Stands in for the navigation library's members and Navigation under the names that a shrinker left
// them in navigation/popcount/PopBackStackFragmentDelegate (g a controller's back stack, A an entry's
// destination, G a destination's id, l popBackStack, n0_2.a findNavController); the work is done by
// the real library.
package app.util.functions

import android.view.View
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation

val NavController.g: List<NavBackStackEntry> get() = currentBackStack.value

val NavBackStackEntry.A: NavDestination get() = destination

val NavDestination.G: Int get() = id

fun NavController.l(destinationId: Int, inclusive: Boolean): Boolean = popBackStack(destinationId, inclusive)

object n0_2 {
    fun a(view: View): NavController = Navigation.findNavController(view)
}
