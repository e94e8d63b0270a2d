/*
 * Creates a FlagController on the unqualified FlagStore; FlagReader, FlagWriter, FlagObserver and
 * BooleanSupplierAdapter are built from that same binding.
 */
package app.cache.di

import downloads.FlagController
import storage.FlagStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ScopedDefinitionH0 : Function2<Scope, ParametersHolder, FlagController> {
    override fun invoke(bridge: Scope, parameters: ParametersHolder): FlagController {
        val controller = FlagController(bridge.get<FlagStore>(FlagStore::class, null, null))
        return controller
    }
}
