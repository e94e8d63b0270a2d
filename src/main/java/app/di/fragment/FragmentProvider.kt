/*
 * Wraps an existing fragment as a no-argument function that returns that same fragment.
 */
package app.di.fragment

import androidx.fragment.app.n_2

internal class FragmentProvider(
    private val fragment: n_2
) : () -> n_2 {

    override fun invoke() = fragment

}
