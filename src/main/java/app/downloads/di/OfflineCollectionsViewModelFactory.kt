/*
 * Koin definition that builds a DownloadStatusUseCase, resolving its four constructor arguments by
 * type through get().
 */
package app.downloads.di

import app.download.DownloadStatusUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val offlineCollectionsViewModel: Scope.(ParametersHolder) -> DownloadStatusUseCase = {
    DownloadStatusUseCase(get(), get(), get(), get())
}
