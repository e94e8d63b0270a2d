/*
 * When invoked, calls the action's f with v_2.A and the stored boolean.
 */
package settings

import w1.b0_2
import w1.v_2

class BooleanWriter(
    val value: Boolean
) : (b0_2) -> Unit {
    override fun invoke(action: b0_2) = action.f(v_2.A, value)
}
