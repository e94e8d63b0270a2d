package app.downloads.di

import io.realm.RealmConfiguration
import org.koin.core.qualifier.named
import org.koin.dsl.module
import soltanex.music.downloads_api.data.IOfflineCollectionsRepository
import soltanex.music.downloads_api.data.OfflineCollectionsRepository
import soltanex.music.downloads_api.data.store.DownloadsRealmModule
import soltanex.music.downloads_api.data.store.IOfflineCollectionsStore
import soltanex.music.downloads_api.data.store.IOfflineTrackStore

/** The downloads module's stores (as in DownloadsModule.kt), while that file is out of the build. */
val offlineTrackStoreModule = module {
    factory<RealmConfiguration>(named("downloads_realm_configuration")) { DownloadsRealmModule.realmConfiguration() }
    single<IOfflineTrackStore> { offlineTrackStoreRealm(it) }
    single<IOfflineCollectionsStore> { OfflineCollectionsStoreDefinition(this, it) }
    single<IOfflineCollectionsRepository> { OfflineCollectionsRepository(get()) }
}
