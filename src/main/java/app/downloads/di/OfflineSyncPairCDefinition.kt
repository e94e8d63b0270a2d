/*
 * Constructs OfflinePlaylistTracks for Koin with a trackIdsSource and a playlistSource, both
 * looked up in the calling scope by their declared parameter types.
 */
package app.downloads.di

import offline.downloads.OfflinePlaylistTracks
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OfflineSyncPairCDefinition : Function2<Scope, ParametersHolder, OfflinePlaylistTracks> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): OfflinePlaylistTracks = OfflinePlaylistTracks(
        trackIdsSource = scope.get(),
        playlistSource = scope.get(),
    )
}
