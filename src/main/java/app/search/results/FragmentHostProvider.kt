package app.search.results

import androidx.fragment.app.Fragment

/**
 * Returns the Fragment it was built with on every call.
 */
class FragmentHostProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
