// Stand-in for androidx.mediarouter's MediaRouteSelector (mediarouter is not served) under the name
// that a shrinker gave it: the control categories that the routes asked for must offer, in a bundle.
package q6

import android.os.Bundle

class h_2(val bundle: Bundle, val controlCategories: List<String>)
