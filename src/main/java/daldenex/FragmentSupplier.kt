/*
 * Wraps a fragment as a producer that returns that same fragment on every call.
 */
package daldenex

import androidx.fragment.app.Fragment

class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
