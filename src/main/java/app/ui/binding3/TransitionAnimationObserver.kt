/*
 * Runs once at construction: enterTransition, a d_2 with B set to 200L, and exitTransition, with B
 * 150L, go into fragment.k() fields i and k, then n is set false.
 */
package app.ui.binding3

import androidx.fragment.app.n_2
import app.plugins.FragmentPlugin
import f7.d_2
import f7.k_2

class TransitionAnimationObserver(fragment: n_2) : FragmentPlugin {

    init {
        val enterTransition: k_2 = d_2()
        enterTransition.B = 200L
        fragment.k().i = enterTransition

        val exitTransition: k_2 = d_2()
        exitTransition.B = 150L
        fragment.k().k = exitTransition

        fragment.k().n = false
    }

    companion object
}
