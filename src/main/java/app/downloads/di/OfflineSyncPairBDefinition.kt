/*
 * Builds an OfflineAlbumTracks for Koin from a trackIdsSource and an albumSource, each obtained by
 * type from the scope given to invoke.
 */
package app.downloads.di

import offline.downloads.OfflineAlbumTracks
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OfflineSyncPairBDefinition : Function2<Scope, ParametersHolder, OfflineAlbumTracks> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): OfflineAlbumTracks = OfflineAlbumTracks(
        trackIdsSource = scope.get(),
        albumSource = scope.get(),
    )
}
