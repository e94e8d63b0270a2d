/*
 * Produces an OfflineStateReset for Koin, handing it a store looked up in the invoking scope by
 * the constructor's parameter type.
 */
package app.downloads.di

import offline.downloads.OfflineStateReset
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OfflineKeyFactoryDefinition : Function2<Scope, ParametersHolder, OfflineStateReset> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): OfflineStateReset = OfflineStateReset(
        store = scope.get(),
    )
}
