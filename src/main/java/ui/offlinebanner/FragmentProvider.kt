/*
 * Wraps one fixed n_2 so callers can receive it as a function.
 */
package ui.offlinebanner

import androidx.fragment.app.n_2

class FragmentProvider(private val fragment: n_2) : () -> n_2 {
    override fun invoke(): n_2 = fragment
}
