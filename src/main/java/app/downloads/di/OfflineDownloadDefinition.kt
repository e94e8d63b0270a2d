/*
 * Assembles an OfflineCleanupComposite from three cleanup dependencies (album, playlist and
 * metadata), each fetched from the scope by its declared parameter type.
 */
package app.downloads.di

import offline.cleanup.OfflineCleanupComposite
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OfflineDownloadDefinition : Function2<Scope, ParametersHolder, OfflineCleanupComposite> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): OfflineCleanupComposite = OfflineCleanupComposite(
        albumCleanup = scope.get(),
        playlistCleanup = scope.get(),
        metadataCleanup = scope.get(),
    )
}
