/*
 * Supplies a fragment's arguments when called. It throws IllegalStateException if the fragment has
 * no arguments at that moment, so it never returns null.
 */
package app.downloads.nav

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentArgumentsProvider(
    private val fragment: Fragment,
) : () -> Bundle? {
    override fun invoke(): Bundle? = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
