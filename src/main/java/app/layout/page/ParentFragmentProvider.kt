/*
 * Hands back the fragment it was built with; ViewModelProvider uses it as the supplier of the
 * ViewModelStoreOwner.
 */
package app.layout.page

import androidx.fragment.app.Fragment

class ParentFragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
