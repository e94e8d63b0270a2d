/*
 * Creates an AlbumCleanup for Koin with a collectionsRepository and an albumsSource, each resolved
 * by type from the scope that invoke receives.
 */
package app.downloads.di

import offline.cleanup.AlbumCleanup
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OfflineCollectionsAdapterDefinition : Function2<Scope, ParametersHolder, AlbumCleanup> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): AlbumCleanup = AlbumCleanup(
        collectionsRepository = scope.get(),
        albumsSource = scope.get(),
    )
}
