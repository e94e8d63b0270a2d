/*
 * Matches only its own key, by identity, and returns the current value of a snapshot state that
 * starts as null.
 */
package app.modifierlocal

import androidx.fragment.app.s_2
import snapshot.SnapshotStates

/** Provides a ModifierLocal value as snapshot state. */
class ModifierLocalState(val key: ModifierLocalKey<*>) : s_2() {
    val state = SnapshotStates.mutableStateOf(null)

    override fun b0(candidate: ModifierLocalKey<*>) = candidate === key

    override fun f0(candidate: DefaultModifierLocalKey<*>): Any? {
        check(candidate === key)
        return state.value
    }
}
