package app.modifierlocal

import androidx.compose.ui.e_2

/** Indicates that a node can listen for modifier local changes in an ancestor. */
interface ModifierLocalChangeListener : e_2.b_2 {
    /**
     * Collected for update only when the node's P contains the changed key.
     */
    fun onChanged(readable: ModifierLocalReadable)
}
