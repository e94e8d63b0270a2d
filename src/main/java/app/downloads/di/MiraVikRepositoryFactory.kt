package app.downloads.di

import soltanex.music.downloads_api.data.model.MiraVikRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition; each get() resolves by constructor parameter type.
 */
internal val miraVikRepository : Scope.(ParametersHolder) -> MiraVikRepository = {
    MiraVikRepository(get(), get())
}
