/*
 * Starts the app's Koin dependency-injection container during app initialization, giving it an
 * Android logger, the Application as context and one long list of modules. KoinStarter takes part
 * in startup as an AppInitializer, but only initialize does any work; start and both memory
 * callbacks are empty. The list ends with an inline module that turns the two constructor-supplied
 * functions into singletons for TextStyles and AppConfigSource, so those two types come from
 * whoever builds KoinStarter. Because startKoin fills a process-wide context, initialize has to
 * run once, and before any code asks Koin for a dependency.
 */
package lifecycle3

import app.di.modules6.DataModule
import app.drararia.module as playlistDataModule
import navigation.di.NavigationModule as navigationModule
import android.app.Application
import app.config.AppConfigSource
import app.initializer.AppInitializer
import app.network.networkModule
import app.login.loginModule
import dialog.event.dialogModule
import app.mapping.networkStateModule
import app.ui.typography.TextStyles
import injection2.ETAModule as tokenModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.dsl.module
import app.di.modules5.appModule as trackingModule
import app.injection.CastModule
import crossfade.di.crossfadeModule as qualityModule
import app.di18.queueModule
import app.di12.appModule as artistModule
import browse.browseModule
import offline.offlineModule
import app.di13.playerScreenModule
import app.di30.DiModules
import app.di14.playerUiModule
import music.di.modules.musicModule as settingsModule
import localization.localizationModule
import session.sessionModule
import app.di6.definitionsModule
import app.di16.eventMappersModule
import androidauto.autoModule
import remoteconfig.remoteConfigModule
import theme.themeModule
import settings.di.settingsPagesModule
import app.reporting.di.reportUploadModule
import app.reporting.di.reportingModule
import app.recommendation.category.categoryModule
import app.wiring.launcherInputsModule
import app.wiring.downloadCacheModule
import app.wiring.trackLookupModule
import app.wiring.playableLoadersModule
import app.di31.module as streamModule
import app.di20.cacheModule as mediaPlayerModule
import app.di28.appModule as listeningModule
import app.playback.playbackEngineModule
import app.downloads.di.module as downloadModule
import app.downloads.di.offlineTrackStoreModule
import app.di24.castRemoteModule
import app.calveza.contentActionModule
import app.di.modules3.appModule as contextMenuModule
import app.tracking.trackingInputsModule
import app.deeplink.deeplinkHandlersModule
import app.library.libraryModule
import app.library.favouritesModule
import app.mixedcontent2.mixedContentLoadersModule
import belmevex.zenvoTorCategoryModule
import app.recommendation.module.recommendationModule
import radio.di.radioModule
import milaria.ARTIST_MODULE as artistPlaylistModule
import app.content.zenvotor.zenvoTorContentModule
import zenvalix.zenvaLixModule
import showall.di.showAllModule as ralriNorShowAllModule
import garnerix.TrackPageModule
import music.player_ui.mini.miniPlayerModule
import music.player_ui.maxi.maxiPlayerModule
import app.di.content.previewsModule
import app.imagecache.imageCacheModule
import playback.di.PlaybackFlowKoinModule
import app.player.playerInputsModule
import app.playback5.localPlayerModule
import app.preload2.preloadModule
import app.mix.mixRadioModule
import app.di22.draraRia
import app.di.services.ServiceModules
import app.di.modules4.playbackModule as mediaSessionModule
import app.di.modules8.contentModule as mainNavigationModule
import music.home_ui.homeModule
import app.di.module.ModuleHolder
import app.di15.ModulesHolder
import app.breadcrumb.di.BreadcrumbModule
import app.di3.appModule as startupModule
import app.di4.appModule as albumStatusModule
import analytics.di.AnalyticsModule
import app.di7.MilaRia
import app.di29.DependencyModules
import app.di5.ModuleDefinitions
import renrerio.renreRioModule
import app.playback.radio2.PlaybackRadioModule
import app.di24.module as deviceModule
import music.artist_radio_di.zenvaLixModule as artistRadioModule
import app.di26.appModule as newReleasesModule

/**
 * The Application is used only as Koin's Android context; the two function values are not called
 * here but kept for the inline module at the end of the list, which invokes them when their types
 * are first requested.
 */
class KoinStarter(
    private val application: Application,
    val coreProvider: Function0<TextStyles>,
    val accountProvider: Function0<AppConfigSource>,
) : AppInitializer {

    /**
     * Nothing to do here; the container is built in initialize.
     */
    override fun start() {
        // no-op
    }

    /**
     * No Koin definitions are dropped under memory pressure; the container stays as built.
     */
    override fun onLowMemory() {
        // no-op
    }

    /**
     * The trim level is ignored whatever its value.
     */
    override fun onTrimMemory(level: Int) {
        // no-op
    }

    /**
     * Configures logging, context and modules in a single startKoin call; the returned application
     * is not stored because Koin registers it globally.
     */
    override fun initialize() {
        // startKoin registers the container in Koin's global context, which classes such as
        // LegacyTokenMigrator then reach through getKoin; a second call while it is still running
        // fails with an already-started error.
        startKoin {
            // Sends Koin's own log output to the Android log.
            androidLogger()
            // Makes the Application available to definitions through androidContext() and
            // androidApplication(); without it, any definition that calls those fails when it is
            // resolved.
            androidContext(application)
            // Every entry has to evaluate to a Koin Module, since modules takes a List<Module>;
            // some are module values used directly, others are read through properties of holder
            // objects, and one comes from a function call. Several entries go through import
            // aliases (settingsModule, for example, names music.di.modules.musicModule), so check
            // the imports before renaming or removing one. Definitions such as single are only
            // created when first requested, so a module may depend on types provided further down
            // the list, but a type defined only in a module left out of it cannot be resolved.
            modules(listOf(
                dialogModule,
                networkStateModule,
                CastModule.module,
                // out of the build: appModule  (app/di10/AppModules2.kt, import app.di10.appModule)
                artistModule.module,
                // out of the build: mainDataModule  (app/di6/DataModule.kt, import app.di6.module as mainDataModule)
                definitionsModule,
                // out of the build: mainDomainModule  (app/di10/SecondaryModule.kt, import app.di10.SecondaryModule as mainDomainModule)
                app.di14.AppModules.appModule.module,
                // out of the build: mainModule  (app/di10/MainModule.kt, import app.di10.RootModule as mainModule)
                // out of the build: CacheModuleHolder.cacheModule  (app/di10/CacheModuleHolder.kt, import app.di10.CacheModuleHolder)
                // out of the build: playerModule.module  (app/di10/AppModules.kt, import app.di10.playerModule)
                // out of the build: queueModule  (app/di18/CacheModule.kt, import app.di18.cacheModule as queueModule)
                queueModule,
                // out of the build: SearchModules.searchModule  (app/di/content/SearchModules.kt, import app.di.content.SearchModules)
                app.di17.AppModule.module.module,
                app.di19.AppModule.appModule.module,
                DiModules.module.module,
                draraRia,
                radioModule.module,
                DataModule.dataModule,
                listeningModule,
                settingsModule,
                downloadModule,
                networkModule,
                loginModule,
                AnalyticsModule.analyticsModule.module,
                app.di.viewmodels.ViewModelModules.viewModelModule,
                recommendationModule,
                // out of the build: MusicModules.module  (app/di23/MusicModules.kt, import app.di23.MusicModules)
                mediaSessionModule,
                ServiceModules.serviceModule,
                navigationModule.module,
                app.navigation.navigationModule.module,
                // out of the build: databaseModule  (app/cache/di/MediaModule.kt, import app.cache.di.mediaModule as databaseModule)
                MilaRia.milaRia,
                PlaybackFlowKoinModule.playbackFlowModule.module,
                app.di.playback.NavigationModule.module,
                // out of the build: carModeModule  (app/di25/AppModules.kt, import app.di25.appModule as carModeModule)
                // out of the build: feedbackModule  (app/di16/AppModules.kt, import app.di16.appModule as feedbackModule)
                trackingModule,
                eventMappersModule,
                localizationModule,
                sessionModule,
                browseModule,
                offlineModule,
                playerScreenModule,
                playerUiModule,
                themeModule,
                remoteConfigModule,
                categoryModule,
                launcherModule,
                playbackEngineModule,
                launcherInputsModule,
                downloadCacheModule,
                trackLookupModule,
                playableLoadersModule,
                offlineTrackStoreModule,
                castRemoteModule,
                contentActionModule,
                trackingInputsModule,
                deeplinkHandlersModule,
                libraryModule,
                favouritesModule,
                mixedContentLoadersModule,
                zenvoTorContentModule,
                settingsPagesModule,
                reportUploadModule,
                app.injection2.AppModules.profilesModule,
                // out of the build: app.di.modules.AppModule.appModule  (app/di/modules/AppModule.kt)
                tokenModule,
                ModuleDefinitions.module.module,
                mainNavigationModule,
                homeModule,
                mediaPlayerModule,
                modules.TrackModules.tracksModule.module,
                app.di2.RadioModule.module.module,
                DependencyModules.module,
                startupModule.module,
                deviceModule,
                app.di21.AppModule.module,
                newReleasesModule.module,
                ModuleHolder.module,
                streamModule,
                qualityModule,
                ModulesHolder.appModule,
                contextMenuModule,
                // out of the build: viewModelModule  (app/di/modules2/ViewModelModules.kt, import app.di.modules2.viewModelModule)
                app.di8.AppModules.modules,
                playlistDataModule,
                albumStatusModule,
                BreadcrumbModule.module.module,
                PlaybackRadioModule.module.module,
                reportingModule,
                app.showall.ShowAllModule.getShowAllModule().module,
                zenvoTorCategoryModule,
                // out of the build: trackPreviewModule  (di/TrackPreviewModule.kt, import di.trackPreviewModule)
                TrackPageModule.module,
                artistPlaylistModule,
                artistRadioModule,
                renreRioModule.module,
                ralriNorShowAllModule,
                mixRadioModule,
                // out of the build: playlistPageModule  (torvenor/TorveNorModule.kt, import torvenor.draraRia as playlistPageModule)
                zenvaLixModule,
                autoModule,
                miniPlayerModule,
                maxiPlayerModule,
                playerInputsModule,
                localPlayerModule,
                preloadModule,
                previewsModule,
                imageCacheModule,
                module {
                // Registers the result of coreProvider as the single TextStyles; the function runs
                // on the first request and its result is reused for every later one, so within
                // this container the provider is called at most once.
                single { coreProvider() }
                // Same pattern for AppConfigSource: accountProvider is not invoked at startup,
                // only when something first resolves that type.
                single { accountProvider() }
            }))
        }
    }
}
