package app.setup

import app.analytics3.ReportsInitializer
import app.analytics3.StreamingAnalyticsInitializer
import app.auth2.AuthInitializer
// out of the build: import app.cache.CacheStartup
// out of the build: import app.config.ConfigStartup
// out of the build: import app.di.AppDependencies
import app.foreground.AppForegroundTracker
import app.imagecache.ImageCacheComponent
import app.initializer.AppInitializerBase
import app.initializer.AppInitializer
import app.lifecycle.AppComponentCallbacks
import app.login.PreviousUserSettingsCleaner
import app.mapping.NetworkAppLifecycle
// out of the build: import app.velvetec.VelveTecViewModel
import app.playback.radio.PlaybackRadioManager
import app.playback.reporting2.RenvaNorInitializer
import app.playback3.CrossfadeController
import app.playback3.HuaweiGaplessFixer
import app.playback3.PlaybackSettingsCoordinator
// out of the build: import app.playback3.PrestartController
import app.playback3.TrackRepeatController
// out of the build: import app.profile.ProfileStartup
// starts later (see below): import app.queue.QueueTransitionHandler
import app.refresh.PeriodicRefreshInitializer
import app.refresh.DownloadRefreshInitializer
import app.runtime.ErrorHandlerSetup
import app.runtime.MemoryTrimCallbacks
import app.session.SessionModule
import app.settings.StationsTabSettingsInitializer
import app.startup.EmptyStartup
import app.startup.MainStartup
import app.startup.OfflineStartup
import app.startup.PlaybackEventsStartup
// out of the build: import app.startup.RestoreStartup
// out of the build: import app.startup.ShutdownStartup
import app.startup.tasks.AccessTokenInitializer
import app.startup.tasks.ClearMediaInitializer
import app.startup.tasks.DownloadQualityInitializer
import app.startup.tasks.GoOnlineDialogInitializer
import app.startup3.AppStartup
import app.startup3.ConcurrencyStartup
import app.startup4.OfflineModeInitializer
import app.startup4.SoundQualityInitializer
import app.startup4.SupportIdInitializer
import app.startup5.PlayerInitializer
import app.startup5.SessionInitializer
import app.startup7.AppLifecycle
import app.startup8.AppStartupCallbacks
// out of the build: import app.sync2.SyncApplication
import downloadstorage.DownloadsStorageInitializer
import lifecycle3.KoinStarter
import lifecycle3.LegacyTokenMigrator
import app.config.AppConfigSource
import app.ui.typography.TextStyles
// out of the build: import startup.AppBootstrap
import startup.ProfileSwitchBootstrap

/**
 * Each module is given this while the instance is still under construction.
 */
abstract class AppModules : AppInitializerBase() {
    init {
        // Entries are appended in the order listed, after anything the base class already added.
        initializers.addAll(
            arrayOf<AppInitializer>(
                AppComponentCallbacks(this),
                KoinStarter(
                    this,
                    ::textStyles,
                    ::appConfig
                ),
                ErrorHandlerSetup(),
                // waits for its initializer: app.queue.QueueTransitionHandler is in as the download session's stop action (download/control/StopDownloadsMapper), which takes no Application. QueueTransitionHandler(this),
                AuthInitializer(this),
                EmptyStartup(),
                OfflineStartup(this),
                app.startup2.AppInitializer(this),
                PlaybackSettingsCoordinator(this),
                // out of the build: app.startup5.AppLifecycleObserver(this),
                RenvaNorInitializer(this),
                // out of the build: ConfigStartup(this),
                PlayerInitializer(this),
                PlaybackEventsStartup(this),
                SupportIdInitializer(this),
                SessionInitializer(this),
                // out of the build: RestoreStartup(this),
                // out of the build: SyncApplication(this),
                // out of the build: ProfileStartup(),
                ClearMediaInitializer(this),
                AppStartupCallbacks(this),
                MainStartup(this),
                AppStartup(this),
                ConcurrencyStartup(this),
                ReportsInitializer(this),
                SessionModule(this),
                // out of the build: VelveTecViewModel(this),
                NetworkAppLifecycle(this),
                ImageCacheComponent(this),
                // out of the build: CacheStartup(this),
                StreamingAnalyticsInitializer(this),
                PlaybackRadioManager(this),
                AppForegroundTracker(this),
                PreviousUserSettingsCleaner(this),
                app.startup.AppLifecycleObserver(this),
                LegacyTokenMigrator(this),
                AccessTokenInitializer(this),
                TrackRepeatController(this),
                PeriodicRefreshInitializer(this),
                MemoryTrimCallbacks(this),
                // out of the build: PrestartController(this),
                SoundQualityInitializer(this),
                // out of the build: app.startup6.AppInitializer(this),
                OfflineModeInitializer(),
                DownloadRefreshInitializer(this),
                DownloadsStorageInitializer(this),
                // out of the build: ShutdownStartup(this),
                HuaweiGaplessFixer(this),
                CrossfadeController(this),
                app.startup9.AppComponentCallbacks(this),
                // out of the build: AppDependencies(this),
                GoOnlineDialogInitializer(this),
                // out of the build: app.di.AppInitializer(this),
                DownloadQualityInitializer(this),
                AppLifecycle(this),
                ProfileSwitchBootstrap(this),
                StationsTabSettingsInitializer(this),
                app.remote.RemoteClientEventsInitializer(this),
                // out of the build: AppBootstrap(this)
            )
        )
    }

    /**
     * Implemented by the concrete application. It is invoked only through the reference handed to
     * KoinStarter.
     */
    abstract fun textStyles(): TextStyles
    abstract fun appConfig(): AppConfigSource
}
