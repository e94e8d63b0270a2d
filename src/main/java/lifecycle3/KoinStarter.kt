package lifecycle3

import android.app.Application
import app.config.AppConfigSource
import app.initializer.AppInitializer
import app.ui.typography.TextStyles
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * Starts the process-wide Koin container; the two provider functions are not called here but only
 * when their bindings are first resolved.
 */
class KoinStarter(
    private val application: Application,
    val coreProvider: Function0<TextStyles>,
    val accountProvider: Function0<AppConfigSource>,
) : AppInitializer {

    /**
     * Nothing needs to happen before initialize; all container setup is done there.
     */
    override fun start() {
        // no-op
    }

    override fun onLowMemory() {
        // no-op
    }

    override fun onTrimMemory(level: Int) {
        // no-op
    }

    /**
     * startKoin installs a global context, so this may run once per process; a second start fails
     * because a context already exists.
     */
    override fun initialize() {
        startKoin {
            androidLogger()
            // Registers the Application as the Android context, so module definitions that resolve
            // a Context get the application rather than an activity.
            androidContext(application)
            // Modules load in list order; the inline module at the end binds TextStyles and
            // AppConfigSource from the constructor's providers.
            modules(listOf(
                // out of the build: castModule (app/injection/CastModule.kt)
                // out of the build: appModule (app/di10/AppModules2.kt)
                // out of the build: artistModule (app/di12/AppModule.kt)
                // out of the build: mainDataModule (app/di6/DataModule.kt)
                // out of the build: mainDomainModule (app/di10/SecondaryModule.kt)
                // out of the build: mainPresentationModule (app/di14/AppModules.kt)
                // out of the build: mainModule (app/di10/MainModule.kt)
                // out of the build: cacheModule (app/di10/CacheModuleHolder.kt)
                // out of the build: playerModule (app/di10/AppModules.kt)
                // out of the build: queueModule (app/di18/CacheModule.kt)
                // out of the build: searchModule (app/di/content/SearchModules.kt)
                // out of the build: coreModule (app/di17/AppModule.kt)
                // out of the build: libraryModule (app/di19/AppModule.kt)
                // out of the build: albumModule (app/di30/DiModules.kt)
                // out of the build: draraRia (app/di22/AppModuleKt.kt)
                // out of the build: radioModule (radio/di/RadioModule.kt)
                // out of the build: dataModule (app/di/modules6/DataModule.kt)
                // out of the build: listeningModule (app/di28/AppModule.kt)
                // out of the build: settingsModule (music/di/modules/MusicModules.kt)
                // out of the build: downloadModule (app/downloads/di/DownloadsModule.kt)
                // out of the build: networkModule (app/network/NetworkModule.kt)
                // out of the build: analyticsModule (analytics/di/AnalyticsModule.kt)
                // out of the build: notificationModule (app/di/viewmodels/ViewModelModules.kt)
                // out of the build: recommendationModule (app/recommendation/module/RecommendationModule.kt)
                // out of the build: favoritesModule (app/di23/MusicModules.kt)
                // out of the build: mediaSessionModule (app/di/modules4/PlaybackDiModule.kt)
                // out of the build: deepLinkModule (app/di/services/ServiceModules.kt)
                // out of the build: navigationModule (navigation/di/NavigationModule.kt)
                // out of the build: databaseModule (app/cache/di/MediaModule.kt)
                // out of the build: offlineModule (app/di7/MilaRia.kt)
                // out of the build: syncModule (playback/di/PlaybackFlowKoinModule.kt)
                // out of the build: sleepTimerModule (app/di/playback/NavigationModule.kt)
                // out of the build: carModeModule (app/di25/AppModules.kt)
                // out of the build: feedbackModule (app/di16/AppModules.kt)
                // out of the build: trackingModule (app/di/modules5/AppModules.kt)
                // out of the build: authModule (app/injection2/AppModules.kt)
                // out of the build: userDataModule (app/di/modules/AppModule.kt)
                // out of the build: tokenModule (injection2/InjectionModule.kt)
                // out of the build: sessionModule (app/di5/ModuleDefinitions.kt)
                // out of the build: mainNavigationModule (app/di/modules8/ContentModule.kt)
                // out of the build: mediaPlayerModule (app/di20/CacheModule.kt)
                // out of the build: trackListModule (modules/TrackModules.kt)
                // out of the build: stationModule (app/di2/RadioModule.kt)
                // out of the build: mixModule (app/di29/DependencyModules.kt)
                // out of the build: startupModule (app/di3/KoinModules.kt)
                // out of the build: deviceModule (app/di24/FeatureModule.kt)
                // out of the build: chartsModule (app/di21/AppModule.kt)
                // out of the build: newReleasesModule (app/di26/AppModules.kt)
                // out of the build: editorialModule (app/di/module/ModuleHolder.kt)
                // out of the build: streamModule (app/di31/AppModule.kt)
                // out of the build: qualityModule (crossfade/di/CrossfadeModule.kt)
                // out of the build: prefetchModule (app/di15/ModulesHolder.kt)
                // out of the build: contextMenuModule (app/di/modules3/AppModuleHolder.kt)
                // out of the build: viewModelModule (app/di/modules2/ViewModelModules.kt)
                // out of the build: clickModule (app/di8/AppModules.kt)
                // out of the build: playlistDataModule (app/drararia/DraraRia.kt)
                // out of the build: albumStatusModule (app/di4/DiModule.kt)
                // out of the build: breadcrumbModule (app/breadcrumb/di/BreadcrumbModule.kt)
                // out of the build: playbackRadioModule (app/playback/radio2/PlaybackRadioModule.kt)
                // out of the build: categoryModule (app/recommendation/category/CategoryModule.kt)
                // out of the build: reportingModule (app/reporting/di/ReportingModule.kt)
                // out of the build: showAllModule (app/showall/ShowAllModule.kt)
                // out of the build: zenvoTorCategoryModule (belmevex/RecommendationModule.kt)
                // out of the build: trackPreviewModule (di/TrackPreviewModule.kt)
                // out of the build: trackPageModule (garnerix/TrackPageModule.kt)
                // out of the build: artistPlaylistModule (milaria/MilaRia.kt)
                // out of the build: artistRadioModule (music/artist_radio_di/ZenvaLixModule.kt)
                // out of the build: renreRioModule (renrerio/RenreRioModule.kt)
                // out of the build: ralriNorShowAllModule (showall/di/ShowAllModule.kt)
                // out of the build: playlistPageModule (torvenor/TorveNorModule.kt)
                // out of the build: zenvaLixModule (zenvalix/ZenvaLixDiModule.kt)
                module {
                // single defers calling coreProvider until TextStyles is first requested, then
                // returns that same instance for the container's lifetime.
                single { coreProvider() }
                single { accountProvider() }
            }))
        }
    }
}
