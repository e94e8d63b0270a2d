package app.modifierlocal

/**
 * Keys are compared by identity, so each instance is a distinct local.
 */
abstract class ModifierLocalKey<T>(_defaultFactory: () -> T) {

    /** The default value factory for this key. */
    @JvmField
    val defaultFactory: () -> T = _defaultFactory
}
