/*
 * Supplies the held object's E bundle on demand, throwing IllegalStateException when it is null.
 */
package renbeto

import android.os.Bundle
import androidx.fragment.app.n_2

class FragmentArgumentsProvider(private val fragment: n_2) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.E ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
