/*
 * Creates an OfflinePlaylistsWithTrackIds for Koin, pairing a playlistsSource with a
 * trackIdsSource. The two lookups run in argument order against the same scope.
 */
package app.downloads.di

import offline.downloads.OfflinePlaylistsWithTrackIds
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OfflineSyncPairDefinition : Function2<Scope, ParametersHolder, OfflinePlaylistsWithTrackIds> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): OfflinePlaylistsWithTrackIds = OfflinePlaylistsWithTrackIds(
        playlistsSource = scope.get(),
        trackIdsSource = scope.get(),
    )
}
