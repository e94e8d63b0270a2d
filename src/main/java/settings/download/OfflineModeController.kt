package settings.download

import app.analytics.playback.PlaybackStatusSink
import app.notification.PlaybackNotificationListener
import app.resources.StringResolver
import app.settings.flag.BooleanConsumer
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource
import app.tracking.TrackingEventSink
import music.queue.playqueue.CompletableSourceA
import music.queue.playqueue.QueueTracksSourceType
import music.settings_api.data.SettingsConstant
import navigation.DialogNavigator
import playback.state.PauseBuilder
import radio.tracks.usecase.CompletableWithParamUseCase
import radio.tracks.usecase.SingleUseCase

/**
 * The offline mode's switch with what it stops and tells (the queue, the player, its notification,
 * a toast, a dialog), as app/di/playback's PlaybackControllerDefinition builds it for
 * NavigationModule; no file of the program calls a member of it.
 */
class OfflineModeController(
    val settingsUpdater: SettingUpdateSink<SettingsConstant.OfflineMode.Mode>,
    val settingsObserver: SettingValueSource<SettingsConstant.OfflineMode.Mode>,
    val toastPlayer: BooleanConsumer,
    val dialogNavigator: DialogNavigator,
    val downloadedSectionLoader: SingleUseCase,
    val playbackManager: QueueTracksSourceType,
    val playbackController: CompletableSourceA,
    val listener: PlaybackStatusSink,
    val stringSource: StringResolver,
    val notificationManager: CompletableWithParamUseCase,
    val notificationHider: PauseBuilder,
    val notificationListener: PlaybackNotificationListener,
    val trackingEventSink: TrackingEventSink,
)
