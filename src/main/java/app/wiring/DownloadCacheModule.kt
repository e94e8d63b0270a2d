package app.wiring

import android.content.Context
import androidx.media3.database.DatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.exoplayer.offline.DownloadManager
import app.cache.di.DownloadCacheProvider
import app.cache.di.DownloadManagerDefinition
import app.cache.di.PersistentCacheDefinitionS
import app.cache.di.PersistentRepositoryDefinitionU
import app.cache.di.ScopedDefinitionQ
import app.cache.di.SettingsDownloadCacheProvider
import app.cache.di.StreamingGatewayDefinition
import app.downloads.cache.DownloadStateSource
import app.pagination.PageLoader
import app.random.ToastManager
import cache.CacheKeyProvider
import cache.ConnectivityNotifier
import org.koin.core.qualifier.named
import org.koin.dsl.module
import sync.DownloadSyncManager
import track.source.TrackStreamFactory

/**
 * The "persistent" download stack, as app/cache/di/MediaModule.kt (out of the build) binds it: the
 * downloads' cache and index in the storage that the settings name, their download manager
 * (app/cache/di's definition), its per-track download states (DownloadCache) and the page loader
 * over them that the download session's track events read; the track stream source that a download
 * starts from (app/cache/di's delegate over the back end's playback query).
 */
val downloadCacheModule = module {
    factory<DownloadCacheProvider> { SettingsDownloadCacheProvider(get(), get(), get(), get(), get()) }
    single<DatabaseProvider>(named("persistent")) { get<DownloadCacheProvider>().createDatabaseProvider() }
    single<Cache>(named("persistent")) { get<DownloadCacheProvider>().createCache() }
    single<DataSource.Factory>(named("upstream")) { DefaultDataSource.Factory(get<Context>()) }
    single<DownloadManager>(named("persistent")) { DownloadManagerDefinition(this, it) }
    single { ConnectivityNotifier() }
    single<DownloadStateSource>(named("persistent")) { PersistentCacheDefinitionS(this, it) }
    factory<PageLoader>(named("persistent")) { PersistentRepositoryDefinitionU(this, it) }
    factory { ToastManager(get()) }
    factory { DownloadSyncManager(get()) }
    factory<TrackStreamFactory> { ScopedDefinitionQ(this, it) }
    factory<CacheKeyProvider> { StreamingGatewayDefinition(this, it) }
}
