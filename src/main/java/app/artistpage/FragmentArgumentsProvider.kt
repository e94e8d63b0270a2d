package app.artistpage

import android.os.Bundle

import androidx.fragment.app.n_2

/**
 * A function that gets the arguments from the current fragment
 **/
internal class FragmentArgumentsProvider(
    private val fragment: n_2,
) : Function0<Bundle> {
    /**
     * Throws instead of returning a Bundle when the fragment has no arguments.
     */
    override fun invoke(): Bundle = fragment.E ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
