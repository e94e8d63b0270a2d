/*
 * Supplies a fragment's arguments bundle as a function value, and throws IllegalStateException
 * when the fragment has no arguments.
 */
package app.settings.appearance

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsBundleProvider(
    private val fragment: Fragment,
) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
    }
}
