/*
 * Creates an OfflineCollectionsRepository for Koin from an offlineCollectionsStore resolved by
 * type in the invoking scope. The repository therefore uses whichever store binding that scope
 * provides.
 */
package app.downloads.di

import soltanex.music.downloads_api.data.OfflineCollectionsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OfflineCollectionsRepositoryDefinition : Function2<Scope, ParametersHolder, OfflineCollectionsRepository> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): OfflineCollectionsRepository = OfflineCollectionsRepository(
        offlineCollectionsStore = scope.get(),
    )
}
