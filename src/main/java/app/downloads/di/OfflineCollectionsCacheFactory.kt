/*
 * Koin definition that builds an OfflinePlaylistsSource from a single dependency resolved by type.
 */
package app.downloads.di

import offline.downloads.OfflinePlaylistsSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val offlineCollectionsCache: Scope.(ParametersHolder) -> OfflinePlaylistsSource = {
    OfflinePlaylistsSource(get())
}
