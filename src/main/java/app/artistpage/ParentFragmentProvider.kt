package app.artistpage

import androidx.fragment.app.n_2

/**
 * A function that provides the fragment it was created with
 **/
internal class ParentFragmentProvider(
    private val fragment: n_2,
) : Function0<n_2> {
    /**
     * Returns the same fragment on every call and never creates one.
     */
    override fun invoke(): n_2 = fragment
}
