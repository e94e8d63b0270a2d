/*
 * Wraps a fragment in a function that hands the same fragment back, untyped, on every call.
 */
package app.offline.banner

import androidx.fragment.app.Fragment

class FragmentHostProvider(private val fragment: Fragment) : () -> Any? {

    override operator fun invoke(): Any? {
        return fragment
    }
}
