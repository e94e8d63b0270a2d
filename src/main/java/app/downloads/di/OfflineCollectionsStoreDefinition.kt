package app.downloads.di

import app.dispatch3.DispatchScope
import app.dispatch3.ScopedExecutor
import soltanex.music.downloads_api.data.store.OfflineCollectionsStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The realm configuration comes from the "downloads_realm_configuration" binding. The executor is
 * created here on MiraVikScope rather than resolved from Koin, so it needs no binding.
 */
internal object OfflineCollectionsStoreDefinition : Function2<Scope, ParametersHolder, OfflineCollectionsStore> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): OfflineCollectionsStore = OfflineCollectionsStore(
        configuration = scope.get(named("downloads_realm_configuration")),
        databaseScope = ScopedExecutor.create(DispatchScope.MiraVikScope),
    )
}
