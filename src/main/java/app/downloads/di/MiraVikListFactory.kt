/*
 * Koin definition that builds an OfflineToggleUseCase, resolving its seven constructor arguments
 * by type through get().
 */
package app.downloads.di

import offline.downloads.OfflineToggleUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val miraVikList: Scope.(ParametersHolder) -> OfflineToggleUseCase = {
    OfflineToggleUseCase(get(), get(), get(), get(), get(), get(), get())
}
