/*
 * Answers lookups for the single key of its current provider. Because provider is a var, replacing
 * it changes which key matches, compared by identity.
 */
package app.modifierlocal

import androidx.fragment.app.s_2

/** Provides the value of a single provider. */
class LocalValueProvider(var provider: ModifierLocalProvider<*>) : s_2() {
    override fun b0(candidate: ModifierLocalKey<*>) = provider.key === candidate

    override fun f0(key: DefaultModifierLocalKey<*>): Any? {
        val providerKey = provider.key
        check(providerKey === key)
        @Suppress("UNCHECKED_CAST")
        return (provider as ModifierLocalProvider<Any?>).value
    }
}
