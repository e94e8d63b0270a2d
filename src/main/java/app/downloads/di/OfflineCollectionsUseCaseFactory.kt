/*
 * Koin definition that builds an OfflinePlaylistSearch from a single dependency resolved by type.
 */
package app.downloads.di

import offline.downloads.OfflinePlaylistSearch
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val offlineCollectionsUseCase: Scope.(ParametersHolder) -> OfflinePlaylistSearch = {
    OfflinePlaylistSearch(get())
}
