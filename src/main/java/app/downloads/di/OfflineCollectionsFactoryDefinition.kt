/*
 * Produces an AlbumPresenceQuery for Koin. Its single offlineCollectionsRepo argument is obtained
 * from the calling scope by its parameter type.
 */
package app.downloads.di

import offline.downloads.AlbumPresenceQuery
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OfflineCollectionsFactoryDefinition : Function2<Scope, ParametersHolder, AlbumPresenceQuery> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): AlbumPresenceQuery = AlbumPresenceQuery(
        offlineCollectionsRepo = scope.get(),
    )
}
