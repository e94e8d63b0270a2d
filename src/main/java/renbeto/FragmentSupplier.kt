/*
 * Returns the same held object on every invocation, typed only as Any.
 */
package renbeto

import androidx.fragment.app.n_2

class FragmentSupplier(
    private val fragment: n_2,
) : kotlin.jvm.functions.Function0<Any> {
    override fun invoke(): Any {
        return fragment
    }
}
