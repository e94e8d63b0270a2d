/*
 * Returns the same wrapped fragment on every call, as a function.
 */
package downloads.albums.showall

import androidx.fragment.app.Fragment

class FragmentProvider(
        private val fragment: Fragment
) : () -> Fragment {
    override operator fun invoke() = fragment
}
