/*
 * Koin definition that builds a FavoritesPresenceQuery from a single dependency resolved by type.
 */
package app.downloads.di

import offline.downloads.FavoritesPresenceQuery
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val offlineCollectionsSync: Scope.(ParametersHolder) -> FavoritesPresenceQuery = {
    FavoritesPresenceQuery(get())
}
