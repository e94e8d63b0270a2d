/*
 * Returns the same fragment it was built with on every call.
 */
package playlist.category

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment.
 */
class FragmentProvider(private val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
