package app.modifierlocal

/** A modifier local key that provides a default value if no provider is found. */
class DefaultModifierLocalKey<T>(defaultFactory: () -> T) : ModifierLocalKey<T>(defaultFactory)
