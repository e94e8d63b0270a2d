package app.modifierlocal

import androidx.fragment.app.s_2

/** A map that contains no modifier local values. */
class EmptyModifierLocal : s_2() {
    override fun b0(candidate: ModifierLocalKey<*>) = false

    /**
     * b0 is always false, so a caller that checks b0 first never reaches this.
     */
    override fun f0(key: DefaultModifierLocalKey<*>): Nothing = error("")

    companion object {
        @JvmField
        val EMPTY = EmptyModifierLocal()
    }
}
