/*
 * Assembles a MediaSessionCallback from twenty-one dependencies resolved out of the calling Koin
 * scope. Sixteen go into locals first and five are resolved inline. Every dependency is passed as
 * a named argument, so the call mirrors the constructor's parameter names rather than its order.
 * Playback behaviour enters only through interfaces such as HandleStreamEvent, HandleStreamAction,
 * PlayCurrentTrack and VoiceSearchPlaybackUseCase, so the concrete classes depend on how the scope
 * binds them.
 */
package app.di13

import androidauto.StringSourceContract
import app.analytics.Analytics
import app.channel.ChannelApi
import app.config.AppConfigSource
import app.device.BooleanProvider
import app.foreground.ForegroundFlag
import app.loading.state.LoadingStartListener
import app.mediasession2.MediaSessionCallback
import app.notification.player.NotificationPlayerProvider
import app.notification.player.NotificationPlayerSource
import app.playback.HandleStreamAction
import app.playback.HandleStreamEvent
import app.playback.PlayCurrentTrack
import app.playback.PlayFirstTrack
import app.playback.ProcessTrackOptional
import app.playback.RenbeToAction
import app.playback.VoiceSearchPlaybackUseCase
import app.repeat.HandleRepeatWithMediaSession
import app.settings.usecase.SettingValueSource
import app.shuffle.settings.ShuffleModeObservedSingleFactory
import app.tracking.TrackingEventSink
import app.versioning.VersionCheck
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import playback.queue.TrackIndexSource

internal object FeatureBundleFactory : Function2<Scope, ParametersHolder, Any?> {
    /**
     * The locals are resolved top to bottom, then the five inline lookups run as the argument list
     * is evaluated. All twenty-one lookups finish before the constructor runs, and a type with no
     * definition makes get throw, so no callback is built.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        val channelApi = scope.get<ChannelApi>()
        val shuffleModeObservedSingleFactory = scope.get<ShuffleModeObservedSingleFactory>()
        val handleRepeatWithMediaSession = scope.get<HandleRepeatWithMediaSession>()
        val handleStreamEvent = scope.get<HandleStreamEvent>()
        val handleStreamAction = scope.get<HandleStreamAction>()
        val processTrackOptional = scope.get<ProcessTrackOptional>()
        // The local takes the parameter name startRenbeTo, but the type resolved is RenbeToAction.
        val startRenbeTo = scope.get<RenbeToAction>()
        val playCurrentTrack = scope.get<PlayCurrentTrack>()
        val playFirstTrack = scope.get<PlayFirstTrack>()
        // StringSourceContract is the type that fills the formatDuration parameter.
        val formatDuration = scope.get<StringSourceContract>()
        val voiceSearchPlaybackUseCase = scope.get<VoiceSearchPlaybackUseCase>()
        val trackIndexSource = scope.get<TrackIndexSource>()
        val loadingStartListener = scope.get<LoadingStartListener>()
        val trackingEventSink = scope.get<TrackingEventSink>()
        val notificationPlayerProvider = scope.get<NotificationPlayerProvider>()
        val notificationPlayerSource = scope.get<NotificationPlayerSource>()
        // Because the arguments are named, listing startRenbeTo before processTrackOptional here
        // has no effect on which value reaches which parameter.
        return MediaSessionCallback(
            channelApi = channelApi,
            shuffleModeObservedSingleFactory = shuffleModeObservedSingleFactory,
            handleRepeatWithMediaSession = handleRepeatWithMediaSession,
            handleStreamEvent = handleStreamEvent,
            handleStreamAction = handleStreamAction,
            startRenbeTo = startRenbeTo,
            processTrackOptional = processTrackOptional,
            playCurrentTrack = playCurrentTrack,
            playFirstTrack = playFirstTrack,
            formatDuration = formatDuration,
            voiceSearchPlaybackUseCase = voiceSearchPlaybackUseCase,
            trackIndexSource = trackIndexSource,
            loadingStartListener = loadingStartListener,
            trackingEventSink = trackingEventSink,
            notificationPlayerProvider = notificationPlayerProvider,
            notificationPlayerSource = notificationPlayerSource,
            appConfigSource = scope.get<AppConfigSource>(),
            foregroundFlag = scope.get<ForegroundFlag>(),
            booleanProvider = scope.get<BooleanProvider>(),
            versionCheck = scope.get<VersionCheck>(),
            settingValueSource = scope.get<SettingValueSource>()
        )
    }
}
