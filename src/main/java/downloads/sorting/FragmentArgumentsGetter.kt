/*
 * Returns the fragment's argument bundle, or throws IllegalStateException when the fragment has no
 * arguments.
 */
package downloads.sorting

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsGetter(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
