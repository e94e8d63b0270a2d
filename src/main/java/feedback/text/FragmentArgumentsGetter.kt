/*
 * Supplies a fragment's arguments Bundle on demand and fails with IllegalStateException when the
 * fragment has none.
 */
package feedback.text

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsGetter(private val fragment: Fragment) : ()->Bundle {
    override fun invoke() = fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
