package app.downloads.di

import app.dispatch3.DispatchScope
import app.dispatch3.ScopedExecutor
import io.realm.RealmConfiguration
import soltanex.music.downloads_api.data.store.OfflineTrackStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Uses the Realm configuration named downloads_realm_configuration; resolution fails if none is
 * registered. The executor is bound to MiraVikScope.
 */
internal val offlineTrackStoreRealm : Scope.(ParametersHolder) -> OfflineTrackStore = {
    val realmConfig: RealmConfiguration = get(named("downloads_realm_configuration"))
    OfflineTrackStore(realmConfig, ScopedExecutor.create(DispatchScope.MiraVikScope))
}
