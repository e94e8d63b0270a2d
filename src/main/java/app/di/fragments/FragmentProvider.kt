/*
 * Wraps a fragment as a no-argument function that returns that same fragment.
 */
package app.di.fragments

import androidx.fragment.app.Fragment

class FragmentProvider(val fragment: Fragment) : Function0<Any> {
    override operator fun invoke(): Any = fragment
}
