package lifecycle3

import album.albumModule
import ads.adsModule
import analytics.analyticsModule
import android.app.Application
import app.appModule
import app.config.AppConfigSource
import app.initializer.AppInitializer
import artist.artistModule
import audio.audioModule
import auth.authModule
import browse.browseModule
import cache.cacheModule
import campaign.campaignModule
import carmode.carModeModule
import cast.castModule
import charts.chartsModule
import clock.clockModule
import connectivity.connectivityModule
import consent.consentModule
import core.coreModule
import crash.crashModule
import data.dataModule
import database.databaseModule
import deeplink.deepLinkModule
import device.deviceModule
import download.downloadModule
import editorial.editorialModule
import episode.episodeModule
import equalizer.equalizerModule
import favorites.favoritesModule
import featureflags.featureFlagsModule
import feedback.feedbackModule
import genre.genreModule
import history.historyModule
import home.homeModule
import image.imageModule
import legal.legalModule
import library.libraryModule
import listening.listeningModule
import localization.localizationModule
import logging.loggingModule
import lyrics.lyricsModule
import main.mainDataModule
import main.mainDomainModule
import main.mainModule
import main.mainNavigationModule
import main.mainPresentationModule
import main.mainServiceModule
import main.mainWorkerModule
import mediaplayer.mediaPlayerModule
import mediasession.mediaSessionModule
import messaging.messagingModule
import migration.migrationModule
import mix.mixModule
import navigation.navigationModule
import network.networkModule
import newreleases.newReleasesModule
import notification.notificationModule
import offline.offlineModule
import onboarding.onboardingModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.dsl.module
import payment.paymentModule
import permission.permissionModule
import player.playerModule
import playlist.draraRia
import podcast.podcastModule
import prefetch.prefetchModule
import promo.promoModule
import quality.qualityModule
import queue.queueModule
import radio.radioModule
import recommendation.recommendationModule
import remoteconfig.remoteConfigModule
import review.reviewModule
import scheduler.schedulerModule
import search.searchModule
import session.sessionModule
import settings.settingsModule
import share.shareModule
import shortcut.shortcutModule
import signin.signInModule
import sleeptimer.sleepTimerModule
import social.socialModule
import startup.startupModule
import station.stationModule
import storage.storageModule
import stream.streamModule
import subscription.subscriptionModule
import support.supportModule
import sync.syncModule
import theme.themeModule
import token.tokenModule
import tracking.trackingModule
import tracklist.trackListModule
import app.ui.typography.TextStyles
import userdata.userDataModule
import voice.voiceModule
import widget.widgetModule

/**
 * Starts the process-wide Koin container; the two provider functions are not called here but only
 * when their bindings are first resolved.
 */
class KoinStarter(
    private val application: Application,
    private val coreProvider: Function0<TextStyles>,
    private val accountProvider: Function0<AppConfigSource>,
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
            modules(listOf(castModule, appModule, artistModule, mainDataModule, mainDomainModule, mainPresentationModule, mainModule, cacheModule, playerModule, queueModule, searchModule, coreModule, libraryModule, albumModule, draraRia, radioModule, dataModule, listeningModule, settingsModule, downloadModule, networkModule, analyticsModule, remoteConfigModule, notificationModule, subscriptionModule, signInModule, onboardingModule, homeModule, browseModule, genreModule, recommendationModule, favoritesModule, historyModule, lyricsModule, podcastModule, episodeModule, mediaSessionModule, widgetModule, shareModule, deepLinkModule, navigationModule, databaseModule, storageModule, imageModule, paymentModule, offlineModule, syncModule, equalizerModule, sleepTimerModule, carModeModule, feedbackModule, consentModule, trackingModule, crashModule, mainServiceModule, adsModule, promoModule, campaignModule, messagingModule, featureFlagsModule, localizationModule, themeModule, featureFlagsModule, connectivityModule, audioModule, authModule, migrationModule, userDataModule, tokenModule, sessionModule, mainNavigationModule, loggingModule, schedulerModule, permissionModule, mediaPlayerModule, trackListModule, stationModule, mixModule, startupModule, shortcutModule, voiceModule, reviewModule, supportModule, legalModule, deviceModule, clockModule, mainWorkerModule, libraryModule, chartsModule, newReleasesModule, imageModule, editorialModule, socialModule, streamModule, qualityModule, prefetchModule, module {
                // single defers calling coreProvider until TextStyles is first requested, then
                // returns that same instance for the container's lifetime.
                single { coreProvider() }
                single { accountProvider() }
            }))
        }
    }
}
