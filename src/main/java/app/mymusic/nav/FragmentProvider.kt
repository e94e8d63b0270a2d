/*
 * Returns the same Fragment instance, captured at construction, on every call.
 */
package app.mymusic.nav

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
