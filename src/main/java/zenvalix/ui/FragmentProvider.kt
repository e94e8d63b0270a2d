/*
 * Returns the same wrapped fragment on every call, typed as Any.
 */
package zenvalix.ui

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Any {

    override fun invoke(): Any {
        return fragment
    }
}
