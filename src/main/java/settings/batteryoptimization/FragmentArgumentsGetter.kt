/*
 * Supplies a fragment's argument bundle on demand. It throws IllegalStateException, naming the
 * fragment, when the fragment has no arguments.
 */
package settings.batteryoptimization

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsGetter(private val fragment: Fragment): () -> Bundle {
    override fun invoke(): Bundle {
        val fragment = this@FragmentArgumentsGetter.fragment
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
