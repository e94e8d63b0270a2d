/*
 * When invoked, calls the action's f with v_2.B and the stored toggleable state.
 */
package settings

import w1.b0_2
import w1.v_2
import androidx.compose.ui.state.ToggleableState

class ValueWriter(val value: ToggleableState) : (b0_2) -> Unit {

    override fun invoke(action: b0_2) = action.f(v_2.B, value)
}
