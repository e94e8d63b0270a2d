/*
 * Creates a FlagWriter over the unqualified FlagStore binding, which the FlagReader and
 * FlagObserver definitions resolve as well.
 */
package app.cache.di

import downloads.FlagWriter
import storage.FlagStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ScopedDefinitionK0 : Function2<Scope, ParametersHolder, FlagWriter> {
    override fun invoke(bridge: Scope, parameters: ParametersHolder): FlagWriter {
        val writer = FlagWriter(bridge.get<FlagStore>(FlagStore::class, null, null))
        return writer
    }
}
