/*
 * Returns the fragment's arguments bundle, and throws IllegalStateException through error() when
 * the fragment has none.
 */
package mytracks.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsGetter(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: error("Fragment $fragment has null arguments")
    }
}
