/*
 * Hands back the wrapped fragment, used as the view model store owner.
 */
package downloads.sorting

import androidx.fragment.app.Fragment

class FragmentSelfGetter(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
