/*
 * Wires the media download and playback stack into a Koin module, with two parallel stacks told
 * apart by the qualifiers "cache_pool" and "persistent". Each stack pairs a database provider, a
 * Cache, a caching DataSource.Factory, an HLS source factory, a MediaSourceProvider, a CacheLoader
 * and a DownloadManager that all resolve dependencies carrying the same qualifier. Both stacks
 * fetch from the shared "upstream" factory. The persistent cache and its index come from a
 * DownloadCacheProvider, so the storage setting decides where they live. The remaining bindings
 * are single-argument services resolved by type.
 */
package app.cache.di

import analytics.DownloadAnalytics
import android.content.Context
import android.media.AudioManager
import androidx.media3.database.DatabaseProvider
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.FileDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import cleanup.CleanupManager
import cleanup.CleanupPolicy
import cleanup.CleanupTask
import database.DownloadDatabase
import database.DownloadDatabaseImpl
import download.DefaultDownloadController
import download.DownloadController
import download.DownloadNotifier
import download.DownloadQueue
import download.DownloadRemover
import download.DownloadStarter
import loader.CacheLoader
import offline.DefaultOfflineDownloadStore
import offline.OfflineAvailabilityChecker
import offline.OfflineCleanupService
import offline.OfflineDownloadStore
import offline.OfflineMediaRepository
import offline.OfflinePlaylistRepository
import offline.OfflineSettings
import offline.OfflineStatusProvider
import offline.OfflineStorageInfo
import offline.OfflineSyncService
import offline.OfflineTrackRepository
import org.koin.core.qualifier.named
import org.koin.dsl.module
import playback.PlaybackCacheResolver
import player.PlayerMediaFactory
import prefetch.PrefetchScheduler
import prefetch.Prefetcher
import quota.QuotaCalculator
import quota.QuotaChecker
import quota.QuotaFormatter
import quota.QuotaMonitor
import app.download.hls.MediaSourceProvider
import stream.StreamRequestFactory
import stream.StreamUrlResolver
import androidx.media3.exoplayer.offline.DownloadManager

val mediaModule = module {

    single { get<Context>().getSystemService(Context.AUDIO_SERVICE) as AudioManager }

    // The pool index is built from the Context alone, while the persistent index below takes its
    // name from the DownloadCacheProvider, so it follows the storage setting.
    single<DatabaseProvider>(named("cache_pool")) { StandaloneDatabaseProvider(get()) }

    single<DatabaseProvider>(named("persistent")) { get<DownloadCacheProvider>().createDatabaseProvider() }

    // As a factory it yields a new instance on each get, but it is only resolved by the pool Cache
    // single below, which runs its block once.
    factory { CachePoolStorage(get()) }

    single<Cache>(named("cache_pool")) { get<CachePoolStorage>().createCache() }

    // Being a factory, every get builds a fresh provider that reads the storage setting at call
    // time. The persistent Cache and DatabaseProvider singles each resolve it once, on first use,
    // and keep that result.
    factory<DownloadCacheProvider> { SettingsDownloadCacheProvider(get(), get(), get(), get(), get()) }

    single<Cache>(named("persistent")) { get<DownloadCacheProvider>().createCache() }

    // Shared source for anything missing from a cache: used by both caching factories, both
    // DownloadManagers and, as its own instance, by the uncached HLS factory.
    single<DataSource.Factory>(named("upstream")) { DefaultDataSource.Factory(get<Context>()) }

    single<DataSource.Factory>(named("cache_pool")) {
        // Reads are served from the pool cache when present and otherwise come from upstream.
        CacheDataSource.Factory()
            .setCache(get<Cache>(named("cache_pool")))
            .setUpstreamDataSourceFactory(get<DataSource.Factory>(named("upstream")))
    }

    single<DataSource.Factory>(named("persistent")) {
        // Reads from the persistent cache without writing back to it
        val readOnlyFactory = FileDataSource.Factory()
        CacheDataSource.Factory()
            .setCache(get<Cache>(named("persistent")))
            .setCacheReadDataSourceFactory(readOnlyFactory)
            .setUpstreamDataSourceFactory(get<DataSource.Factory>(named("upstream")))
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

    // The four HLS factories differ only in their data source: persistent cache with upstream, no
    // cache at all, pool cache with upstream, and persistent cache alone.
    single(named("persistent")) {
        HlsMediaSource.Factory(get<DataSource.Factory>(named("persistent"))).apply { h = true }
    }

    single(named("invalid_media_caches")) {
        HlsMediaSource.Factory(DefaultDataSource.Factory(get<Context>())).apply { h = true }
    }

    single(named("cache_pool")) {
        HlsMediaSource.Factory(get<DataSource.Factory>(named("cache_pool"))).apply { h = true }
    }

    single(named("force_cache")) {
        // No upstream factory is set here, so media can only be read from what the persistent
        // cache already holds.
        HlsMediaSource.Factory(
            CacheDataSource.Factory().setCache(get<Cache>(named("persistent")))
        ).apply { h = true }
    }

    single { a5.i0_2.b_2(get<Context>()) }

    single { PrefetchScheduler(get()) }

    factory { OfflineMediaRepository(get()) }

    factory { PlayerMediaFactory(get()) }

    single { PlaybackCacheResolver(get()) }

    single { OfflineAvailabilityChecker(get()) }

    factory { OfflineSettings(get()) }

    factory { Prefetcher(get()) }

    // The qualifier on each get selects the same-named dependency, so each provider and loader is
    // tied to one cache stack.
    single(named("cache_pool")) { MediaSourceProvider(get(named("cache_pool"))) }

    single(named("persistent")) { MediaSourceProvider(get(named("persistent"))) }

    factory(named("cache_pool")) { CacheLoader(get(named("cache_pool"))) }

    factory(named("persistent")) { CacheLoader(get(named("persistent"))) }

    // Index, cache and upstream all come from the same stack, so download state recorded in this
    // index refers to content in the persistent cache.
    single(named("persistent")) {
        DownloadManager(
            get<Context>(),
            get<DatabaseProvider>(named("persistent")),
            get<Cache>(named("persistent")),
            get<DataSource.Factory>(named("upstream"))
        )
    }

    single(named("cache_pool")) {
        DownloadManager(
            get<Context>(),
            get<DatabaseProvider>(named("cache_pool")),
            get<Cache>(named("cache_pool")),
            get<DataSource.Factory>(named("upstream"))
        )
    }

    single(named("cache_pool")) { y4.h_2(get<DatabaseProvider>(named("cache_pool"))) }

    factory { OfflineTrackRepository(get()) }

    factory { OfflinePlaylistRepository(get()) }

    factory { DownloadStarter(get()) }

    factory { DownloadQueue(get()) }

    factory { DownloadRemover(get()) }

    factory<DownloadController> {
        // The controller is bound to the pool DownloadManager, not the persistent one.
        DefaultDownloadController(
            get<DownloadManager>(named("cache_pool")),
            get<OfflineDownloadStore>(),
            get<OfflineStorageInfo>()
        )
    }

    // One database instance is shared by every store the factory below creates.
    single<DownloadDatabase> { DownloadDatabaseImpl() }

    factory<OfflineDownloadStore> { DefaultOfflineDownloadStore(get<DownloadDatabase>()) }

    factory { OfflineStorageInfo(get()) }

    factory { OfflineSyncService(get()) }

    factory { OfflineStatusProvider(get()) }

    // The manager and the quota monitor are singles, so their state is shared, while the policy,
    // task, calculator and formatter bindings are rebuilt on each get.
    single { CleanupManager(get()) }

    factory { CleanupTask(get()) }

    factory { CleanupPolicy(get()) }

    factory { OfflineCleanupService(get()) }

    factory { DownloadNotifier(get()) }

    factory { StreamRequestFactory(get()) }

    factory { DownloadAnalytics(get()) }

    factory { StreamUrlResolver(get()) }

    single { QuotaMonitor(get()) }

    factory { QuotaCalculator(get()) }

    factory { QuotaFormatter(get()) }

    factory { QuotaChecker(get()) }
}
