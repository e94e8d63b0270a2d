/*
 * Returns the fragment's arguments on each call, throwing IllegalStateException naming the
 * fragment when none are set.
 */
package zenvalix.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {

    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
