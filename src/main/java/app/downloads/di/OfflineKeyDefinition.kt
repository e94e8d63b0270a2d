/*
 * Builds an OfflineStateSource for Koin around a store resolved by type from the scope passed to
 * invoke.
 */
package app.downloads.di

import offline.downloads.OfflineStateSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OfflineKeyDefinition : Function2<Scope, ParametersHolder, OfflineStateSource> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): OfflineStateSource = OfflineStateSource(
        store = scope.get(),
    )
}
