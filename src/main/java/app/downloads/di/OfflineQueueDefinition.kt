/*
 * Creates an OfflineAlbumsWithTrackIds for Koin, combining an albumsSource and a trackIdsSource
 * that are both resolved by declared type from the invoking scope.
 */
package app.downloads.di

import offline.downloads.OfflineAlbumsWithTrackIds
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OfflineQueueDefinition : Function2<Scope, ParametersHolder, OfflineAlbumsWithTrackIds> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): OfflineAlbumsWithTrackIds = OfflineAlbumsWithTrackIds(
        albumsSource = scope.get(),
        trackIdsSource = scope.get(),
    )
}
