/*
 * Koin definition that builds an OfflineFavoriteTracks, resolving its three constructor arguments
 * by type through get().
 */
package app.downloads.di

import offline.downloads.OfflineFavoriteTracks
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val offlineCollectionsPresenter: Scope.(ParametersHolder) -> OfflineFavoriteTracks = {
    OfflineFavoriteTracks(get(), get(), get())
}
