/*
 * Returns the fragment's arguments Bundle on each call; if the arguments are null, error() throws
 * IllegalStateException.
 */
package feedback.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {

    override fun invoke(): Bundle {
        return fragment.getArguments() ?:
        error("Fragment $fragment has null arguments")
    }
}
