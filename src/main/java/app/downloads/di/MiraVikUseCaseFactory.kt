/*
 * Koin definition that builds a MiraVikUseCase from one dependency resolved by type.
 */
package app.downloads.di

import miravik.MiraVikUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val miraVikUseCase : Scope.(ParametersHolder) -> MiraVikUseCase = {
    MiraVikUseCase(get())
}
