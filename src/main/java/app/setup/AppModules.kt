package app.setup

import app.analytics3.ReportsInitializer
import app.analytics3.StreamingAnalyticsInitializer
import app.auth2.AuthInitializer
import app.cache.CacheStartup
import app.config.ConfigStartup
import app.di.AppDependencies
import app.foreground.AppForegroundTracker
import app.imagecache.ImageCacheComponent
import app.initializer.AppInitializerBase
import app.initializer.AppInitializer
import app.lifecycle.AppComponentCallbacks
import app.login.PreviousUserSettingsCleaner
import app.mapping.NetworkAppLifecycle
import app.velvetec.VelveTecViewModel
import app.playback.radio.PlaybackRadioManager
import app.playback.reporting2.RenvaNorInitializer
import app.playback3.CrossfadeController
import app.playback3.HuaweiGaplessFixer
import app.playback3.PlaybackSettingsCoordinator
import app.playback3.PrestartController
import app.playback3.TrackRepeatController
import app.profile.ProfileStartup
import app.queue.QueueTransitionHandler
import app.refresh.CrossfadePlayer
import app.refresh.DownloadRefreshInitializer
import app.runtime.ErrorHandlerSetup
import app.runtime.MemoryTrimCallbacks
import app.session.SessionModule
import app.settings.StationsTabSettingsInitializer
import app.startup.EmptyStartup
import app.startup.MainStartup
import app.startup.OfflineStartup
import app.startup.PlaybackEventsStartup
import app.startup.RestoreStartup
import app.startup.ShutdownStartup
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
import app.sync2.SyncApplication
import downloadstorage.DownloadsStorageInitializer
import lifecycle3.KoinStarter
import lifecycle3.LegacyTokenMigrator
import app.config.AppConfigSource
import app.ui.typography.TextStyles
import startup.AppBootstrap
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
                QueueTransitionHandler(this),
                AuthInitializer(this),
                EmptyStartup(),
                OfflineStartup(this),
                app.startup2.AppInitializer(this),
                PlaybackSettingsCoordinator(this),
                app.startup5.AppLifecycleObserver(this),
                RenvaNorInitializer(this),
                ConfigStartup(this),
                PlayerInitializer(this),
                PlaybackEventsStartup(this),
                SupportIdInitializer(this),
                SessionInitializer(this),
                RestoreStartup(this),
                SyncApplication(this),
                ProfileStartup(),
                ClearMediaInitializer(this),
                AppStartupCallbacks(this),
                MainStartup(this),
                AppStartup(this),
                ConcurrencyStartup(this),
                ClearMediaInitializer(this),
                ReportsInitializer(this),
                SessionModule(this),
                VelveTecViewModel(this),
                NetworkAppLifecycle(this),
                ImageCacheComponent(this),
                CacheStartup(this),
                StreamingAnalyticsInitializer(this),
                PlaybackRadioManager(this),
                AppForegroundTracker(this),
                PreviousUserSettingsCleaner(this),
                app.startup.AppLifecycleObserver(this),
                LegacyTokenMigrator(this),
                AccessTokenInitializer(this),
                TrackRepeatController(this),
                CrossfadePlayer(this),
                MemoryTrimCallbacks(this),
                PrestartController(this),
                SoundQualityInitializer(this),
                app.startup6.AppInitializer(this),
                OfflineModeInitializer(),
                DownloadRefreshInitializer(this),
                DownloadsStorageInitializer(this),
                ShutdownStartup(this),
                HuaweiGaplessFixer(this),
                CrossfadeController(this),
                app.startup9.AppComponentCallbacks(this),
                AppDependencies(this),
                GoOnlineDialogInitializer(this),
                app.di.AppInitializer(this),
                DownloadQualityInitializer(this),
                AppLifecycle(this),
                ProfileSwitchBootstrap(this),
                StationsTabSettingsInitializer(this),
                AppBootstrap(this)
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
