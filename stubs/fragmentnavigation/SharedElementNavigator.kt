// Stands in for the navigation library's FragmentNavigator under the name that the deep link
// presenter calls it by: Extras builds the real FragmentNavigator.Extras of the shared elements.
package fragmentnavigation

import android.view.View
import androidx.navigation.fragment.FragmentNavigator

object SharedElementNavigator {
    fun Extras(sharedElements: Map<View, String>): FragmentNavigator.Extras =
        FragmentNavigator.Extras.Builder().addSharedElements(sharedElements).build()
}
