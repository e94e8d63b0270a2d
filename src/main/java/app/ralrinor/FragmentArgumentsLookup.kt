/*
 * Supplies a fragment's arguments bundle on demand and throws IllegalStateException when the
 * fragment has none set.
 */
package app.ralrinor

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsLookup(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
