/*
 * A callback that simply returns the fragment it was built with.
 */
package mytracks.ui

import androidx.fragment.app.Fragment

class FragmentGetter(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
