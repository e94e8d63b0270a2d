/*
 * Returns the provider's current value on every call without caching it.
 */
package app.flow3

import app.source.ValueProvider

internal class TokenSupplier(
    private val tokenSource: ValueProvider
) : StringSupplier {
    override fun get(): String {
        return tokenSource.getValue()
    }
}
