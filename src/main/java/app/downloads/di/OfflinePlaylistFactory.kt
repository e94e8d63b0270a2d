/*
 * Koin definition that builds a DownloadToggleUseCase, resolving its seven constructor arguments
 * by type through get().
 */
package app.downloads.di

import offline.downloads.DownloadToggleUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val offlinePlaylist: Scope.(ParametersHolder) -> DownloadToggleUseCase = {
    DownloadToggleUseCase(get(), get(), get(), get(), get(), get(), get())
}
