/*
 * Wraps the unqualified FlagStore in a BooleanSupplierAdapter, resolving the same store as the
 * FlagReader, FlagWriter, FlagObserver and FlagController definitions.
 */
package app.cache.di

import app.download.hls.BooleanSupplierAdapter
import storage.FlagStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ScopedDefinitionP0 : Function2<Scope, ParametersHolder, BooleanSupplierAdapter> {
    override fun invoke(bridge: Scope, parameters: ParametersHolder): BooleanSupplierAdapter {
        val adapter = BooleanSupplierAdapter(bridge.get<FlagStore>(FlagStore::class, null, null))
        return adapter
    }
}
