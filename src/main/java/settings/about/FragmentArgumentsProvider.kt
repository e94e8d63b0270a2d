/*
 * Returns the fragment's arguments Bundle on each call, throwing IllegalStateException when it has
 * none.
 */
package settings.about

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(
    private val fragment: Fragment
) : () -> Bundle {

    override fun invoke() = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
