package settings.download

import app.analytics.playback.PlaybackStatusSink
import app.notification.PlaybackNotificationListener
import app.resources.StringResolver
import app.settings.flag.BooleanConsumer
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource
import app.events.AppEvent
import app.tracking.TrackingEventSink
import music.queue.playqueue.CompletableSourceA
import music.queue.playqueue.QueueTracksSourceType
import music.settings_api.data.SettingsConstant
import navigation.DialogNavigator
import playback.state.PauseBuilder
import radio.tracks.usecase.CompletableWithParamUseCase
import radio.tracks.usecase.SingleUseCase
import settings.request.SetSettingsRequest

/**
 * The offline mode's switch with what it stops and tells (the queue, the player, its notification,
 * a toast, a dialog), as app/di/playback's PlaybackControllerDefinition builds it for
 * NavigationModule; the download settings page's offline row turns offline mode on and off through it.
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
) {
    /** Stores offline mode [on] or off, tracks the change and sends the offline flag, on which the launcher restarts. */
    fun setOfflineMode(on: Boolean) {
        settingsUpdater.update(SetSettingsRequest(SettingsConstant.OfflineMode, if (on) SettingsConstant.OfflineMode.Mode.ON else SettingsConstant.OfflineMode.Mode.OFF))
        trackingEventSink.track(AppEvent.SettingsOffline(on))
        toastPlayer.accept(on)
    }
}
