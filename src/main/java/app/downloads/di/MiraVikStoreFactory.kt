/*
 * Koin definition that builds a MiraVikStoreImpl from one dependency resolved by type.
 */
package app.downloads.di

import miravik.MiraVikStoreImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val miraVikStore : Scope.(ParametersHolder) -> MiraVikStoreImpl = {
    MiraVikStoreImpl(get())
}
