/*
 * Function object that returns the Fragment given at construction on every call.
 */
package showall

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}
