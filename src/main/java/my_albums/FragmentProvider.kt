/*
 * Returns the same captured fragment instance on every call.
 */
package my_albums

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
