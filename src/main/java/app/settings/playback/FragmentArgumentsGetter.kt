/*
 * Returns a fragment's argument bundle when invoked, and throws IllegalStateException if the
 * fragment has none.
 */
package app.settings.playback

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsGetter(private val fragment: Fragment) : () -> Any {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
