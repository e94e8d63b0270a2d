/*
 * Builds DeleteAllOfflineContent for Koin from four scope lookups.
 */
package app.downloads.di

import offline.downloads.DeleteAllOfflineContent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object OfflinePlaybackDefinition : Function2<Scope, ParametersHolder, DeleteAllOfflineContent> {
    /**
     * Only store carries the "persistent" qualifier. The flagStore and both repositories resolve
     * by type alone, in the order written.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): DeleteAllOfflineContent = DeleteAllOfflineContent(
        store = scope.get(named("persistent")),
        flagStore = scope.get(),
        miraVikRepository = scope.get(),
        offlineCollectionsRepository = scope.get(),
    )
}
