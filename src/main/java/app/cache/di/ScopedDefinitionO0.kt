/*
 * Creates a FlagObserver over the unqualified FlagStore, the same lookup used by the reader,
 * writer, controller and adapter definitions.
 */
package app.cache.di

import downloads.FlagObserver
import storage.FlagStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ScopedDefinitionO0 : Function2<Scope, ParametersHolder, FlagObserver> {
    override fun invoke(bridge: Scope, parameters: ParametersHolder): FlagObserver {
        val observer = FlagObserver(bridge.get<FlagStore>(FlagStore::class, null, null))
        return observer
    }
}
