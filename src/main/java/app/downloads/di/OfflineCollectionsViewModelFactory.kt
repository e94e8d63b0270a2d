package app.downloads.di

import offline.downloads.FavoritesToggleUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition; each of the four get() calls resolves by type.
 */
internal val offlineCollectionsViewModel: Scope.(ParametersHolder) -> FavoritesToggleUseCase = {
    FavoritesToggleUseCase(get(), get(), get(), get())
}
