package app.modifierlocal

/** Can read values for a [DefaultModifierLocalKey]. */
interface ModifierLocalReadable {
    /** Read an ancestor's local value for [key] or [ModifierLocalKey.defaultFactory] if there
     * is no provider for [key].
     */
    fun <T> readModifierLocal(key: DefaultModifierLocalKey<T>): T
}
