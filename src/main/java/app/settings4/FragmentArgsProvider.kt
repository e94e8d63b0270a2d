/*
 * Supplies a fragment's arguments Bundle on each call, and throws IllegalStateException when the
 * fragment has none.
 */
package app.settings4

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgsProvider(val fragment: Fragment) :
    () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
