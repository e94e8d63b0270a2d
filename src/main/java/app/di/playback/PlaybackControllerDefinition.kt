/*
 * Builds an OfflineModeController by resolving each of its thirteen collaborators from the scope
 * by class, with a null qualifier and null parameters for every lookup.
 */
package app.di.playback

import app.analytics.playback.PlaybackStatusSink
import navigation.DialogNavigator
import app.notification.PlaybackNotificationListener
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource
import music.settings_api.data.SettingsConstant
import app.settings.flag.BooleanConsumer
import app.strings.StringResolver
import app.tracking.TrackingEventSink
import music.queue.playqueue.CompletableSourceA
import music.queue.playqueue.QueueTracksSourceType
import playback.state.PauseBuilder
import playqueue.Scope2
import radio.tracks.usecase.CompletableWithParamUseCase
import radio.tracks.usecase.SingleUseCase
import settings.download.OfflineModeController

/**
 * As an object it has one stateless instance, which serves every call.
 */
object PlaybackControllerDefinition : (Scope2, um0.a_2) -> OfflineModeController {
    /**
     * Each call builds a new controller. Whether two controllers share the same collaborators
     * depends on what the scope returns for each class.
     */
    override fun invoke(factory: Scope2, parameters: um0.a_2): OfflineModeController {
        // The arguments are named, so their order need not follow the constructor. Each one
        // receives whatever the scope returns for the class listed beside it. Where a parameter
        // name such as toastPlayer, playbackManager or notificationManager seems not to fit, that
        // class is what decides the value. Every cast is checked while this runs, so a wrong
        // registration throws ClassCastException here and not later inside the controller. For
        // SettingUpdateSink, erasure means only the raw class is checked, not the OfflineMode.Mode
        // type argument. settingsObserver has no cast, so its type is whatever get returns for
        // SettingValueSource.
        return OfflineModeController(
            settingsUpdater = factory.get(
                qualifier = null,
                clazz = SettingUpdateSink::class,
                parameters = null
            ) as SettingUpdateSink<SettingsConstant.OfflineMode.Mode>,
            settingsObserver = factory.get(
                qualifier = null,
                clazz = SettingValueSource::class,
                parameters = null
            ),
            toastPlayer = factory.get(
                qualifier = null,
                clazz = BooleanConsumer::class,
                parameters = null
            ) as BooleanConsumer,
            dialogNavigator = factory.get(
                qualifier = null,
                clazz = DialogNavigator::class,
                parameters = null
            ) as DialogNavigator,
            downloadedSectionLoader = factory.get(
                qualifier = null,
                clazz = SingleUseCase::class,
                parameters = null
            ) as SingleUseCase,
            playbackManager = factory.get(
                qualifier = null,
                clazz = QueueTracksSourceType::class,
                parameters = null
            ) as QueueTracksSourceType,
            playbackController = factory.get(
                qualifier = null,
                clazz = CompletableSourceA::class,
                parameters = null
            ) as CompletableSourceA,
            listener = factory.get(
                qualifier = null,
                clazz = PlaybackStatusSink::class,
                parameters = null
            ) as PlaybackStatusSink,
            stringSource = factory.get(
                qualifier = null,
                clazz = StringResolver::class,
                parameters = null
            ) as StringResolver,
            notificationManager = factory.get(
                qualifier = null,
                clazz = CompletableWithParamUseCase::class,
                parameters = null
            ) as CompletableWithParamUseCase,
            notificationHider = factory.get(
                qualifier = null,
                clazz = PauseBuilder::class,
                parameters = null
            ) as PauseBuilder,
            notificationListener = factory.get(
                qualifier = null,
                clazz = PlaybackNotificationListener::class,
                parameters = null
            ) as PlaybackNotificationListener,
            trackingEventSink = factory.get(
                qualifier = null,
                clazz = TrackingEventSink::class,
                parameters = null
            ) as TrackingEventSink
        )
    }
}
