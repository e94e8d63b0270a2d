package app.downloads.di

import miravik.MiraVikRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition; the single get() resolves by constructor parameter type.
 */
internal val miraVikRepository : Scope.(ParametersHolder) -> MiraVikRepositoryImpl = {
    MiraVikRepositoryImpl(get())
}
