/*
 * Acts as a Fragment supplier that returns the same wrapped fragment on every call.
 */
package app.downloads.nav

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
