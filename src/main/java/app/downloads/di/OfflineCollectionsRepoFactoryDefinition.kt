/*
 * Builds a PlaylistPresenceQuery for Koin, looking up offlineCollectionsRepo in the supplied
 * scope. A fresh query object is constructed on each invoke.
 */
package app.downloads.di

import offline.downloads.PlaylistPresenceQuery
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OfflineCollectionsRepoFactoryDefinition : Function2<Scope, ParametersHolder, PlaylistPresenceQuery> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): PlaylistPresenceQuery = PlaylistPresenceQuery(
        offlineCollectionsRepo = scope.get(),
    )
}
