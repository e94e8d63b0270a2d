/*
 * Creates a FlagReader over the unqualified FlagStore, the same store lookup that
 * ScopedDefinitionH0 uses for FlagController.
 */
package app.cache.di

import downloads.FlagReader
import storage.FlagStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ScopedDefinitionI0 : Function2<Scope, ParametersHolder, FlagReader> {
    override fun invoke(bridge: Scope, parameters: ParametersHolder): FlagReader {
        val reader = FlagReader(bridge.get<FlagStore>(FlagStore::class, null, null))
        return reader
    }
}
