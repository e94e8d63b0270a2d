/*
 * Provides a DownloadSessionRunnerImpl to Koin, wrapping a downloadSessionController resolved by
 * type from the scope. A new runner is constructed on each invoke.
 */
package app.downloads.di

import app.downloads.offline.DownloadSessionRunnerImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PlaylistDownloadDefinition : Function2<Scope, ParametersHolder, DownloadSessionRunnerImpl> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): DownloadSessionRunnerImpl = DownloadSessionRunnerImpl(
        downloadSessionController = scope.get(),
    )
}
