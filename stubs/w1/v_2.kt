// Stand-in for Compose UI's semantics properties (androidx.compose.ui.semantics.SemanticsProperties) under the name
// that a shrinker gave them: the two that settings' writers set, the selected flag (A, BooleanWriter) and the toggle
// state (B, ValueWriter); the real keys.
package w1

import androidx.compose.ui.semantics.SemanticsProperties

object v_2 {
    val A = SemanticsProperties.Selected
    val B = SemanticsProperties.ToggleableState
}
