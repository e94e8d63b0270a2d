/*
 * Returns the given fragment's argument bundle when invoked, and throws IllegalStateException
 * instead of returning null when no arguments were set.
 */
package daldenex

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsGetter(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
    }
}
