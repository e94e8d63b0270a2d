/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package app.playlist.ui

import androidx.fragment.app.Fragment

internal class FragmentProvider( val fragment: Fragment ) : ()->Fragment
{
    override fun invoke(): Fragment = fragment
}
