// Stands in for the navigation library (androidx.navigation) under the names that the deep link
// presenter calls it by, handing on to it: NavigationControllerFactory.create finds the NavController
// of a view's nav host, NavDeepLinkRequest is handed on as a deep link request (uri, action, mime type), and
// navigate passes the navigator extras (shared elements) on.
package navigation

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.Navigation
import androidx.navigation.Navigator

class NavigationController(private val controller: NavController) {
    fun navigate(request: NavDeepLinkRequest, extras: Navigator.Extras?) = controller.navigate(request, null, extras)
}

object NavigationControllerFactory {
    fun create(view: View) = NavigationController(Navigation.findNavController(view))
}
