/*
 * Receives media-session transport and custom commands and answers each one in one of three ways:
 * it subscribes a request from an injected builder through the app.rx helpers, calls the playback
 * controller directly, or forwards a result to a sink. Repeat changes go through a private
 * PublishSubject that is debounced before a single repeat-mode tracking event is sent, so a burst
 * of toggles is tracked once, as the last mode. onPlay and onPlayFromSearch check flags and can
 * drop the command. Rewind and skip-to-previous share one path that opens the player state store
 * before tracking SkipBack.
 */
package app.mediasession2


import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat
import app.config.AppConfigSource
import app.device.BooleanProvider
import app.events.ActionType
import app.events.AppEvent
import app.events.PlayerSource
import app.foreground.ForegroundFlag
import app.loading.state.LoadingStartListener
import notificationplayer.NotificationPlayerProvider
import app.notification.ShuffleModeChangeSink
import app.playback.HandleStreamAction
import app.playback.HandleStreamEvent
import app.playback.PlayCurrentTrack
import app.playback.PlayFirstTrack
import app.playback.ProcessTrackOptional
import app.playback.RenbeToAction
import app.playback.VoiceSearchPlaybackRequest
import app.playback.VoiceSearchPlaybackUseCase
import app.channel.ChannelApi
import app.media.MediaAction
import media.PlaybackEndReason
import app.repeat.RepeatModeWriter
import app.settings.usecase.SettingValueSource
import app.shuffle.event.ShuffleModeChange
import app.shuffle.settings.ShuffleModeSingleFactory
import app.tracking.TrackingEventSink
import app.versioning.VersionCheck
import androidauto.StringSourceContract
import app.rx.subscribeCompletable as subscribeDefault
import app.rx.subscribeCompletable as subscribeDefaultWithError
import app.rx.subscribeObservable
import app.rx.subscribeSingle
import playback.queue.TrackIndexSource
import music.settings_api.data.SettingsConstant
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Maps external media-session commands to playback, queue and tracking calls, all tagged
 * PlayerSource.ExternalControls. Most handlers call sessionScope.run() first. onPlay and
 * onPlayFromSearch can return before it.
 */
class MediaSessionCallback(
    private val playbackController: ChannelApi,
    private val playQueueBuilder: ShuffleModeSingleFactory,
    private val repeatRequestBuilder: RepeatModeWriter,
    private val playRequestBuilder: HandleStreamEvent,
    private val pauseRequestBuilder: HandleStreamAction,
    private val skipRequestBuilder: RenbeToAction,
    private val stopRequestBuilder: ProcessTrackOptional,
    private val favoriteRequestBuilder: PlayCurrentTrack,
    private val unfavoriteRequestBuilder: PlayFirstTrack,
    private val searchHandler: StringSourceContract,
    private val preparePlaybackHandler: VoiceSearchPlaybackUseCase,
    private val queueRequestBuilder: TrackIndexSource,
    private val sessionScope: LoadingStartListener,
    private val eventSink: TrackingEventSink,
    private val playbackStateStore: NotificationPlayerProvider,
    private val queueRepository: ShuffleModeChangeSink,
    private val userSessionInfo: AppConfigSource,
    private val shuffleFlag: ForegroundFlag,
    private val resumeFlag: BooleanProvider,
    private val externalControlFlag: VersionCheck,
    private val ignoreExternalCommands: SettingValueSource<SettingsConstant.IgnoreExternalPlaybackCommands.IgnoreExternalCommands>
) : MediaSessionCompat.Callback() {

    /**
     * Fed by onCustomAction REPEAT and onSetRepeatMode. Only the init subscription reads it, after
     * the debounce.
     */
    private val repeatModeSubject = PublishSubject.create<SettingsConstant.Repeat.Mode>()

    companion object {}

    init {
        // Subscribed at construction. hide() stops downstream code from casting back to the
        // subject. With the 5-second debounce, if TRACK then OFF arrive 2 s apart, only OFF is
        // tracked, 5 s after it arrived.
        subscribeObservable(ObservableHide(repeatModeSubject)
            .observeOn(io.reactivex.rxjava3.schedulers.a_2.b).debounce(5L, TimeUnit.SECONDS), { mode ->
            val actionType = when (mode) {
                SettingsConstant.Repeat.Mode.TRACK -> ActionType.ActivateRepeatOne
                SettingsConstant.Repeat.Mode.QUEUE -> ActionType.ActivateRepeatAll
                SettingsConstant.Repeat.Mode.OFF -> ActionType.ActivateRepeatNone
            }
            eventSink.track(AppEvent.QueueAction(actionType, PlayerSource.ExternalControls))
        })
    }

    override fun onCustomAction(action: String?, extras: Bundle?) {
        sessionScope.run()
        // A null or unknown action matches no branch, so only sessionScope.run() has an effect.
        // Extras are never read.
        when (action) {
            "REPEAT" -> {
                // The resolved mode goes to the subject rather than to eventSink, so tracking
                // happens later, through the debounce in init.
                subscribeSingle(repeatRequestBuilder.build(), { repeatModeSubject.onNext(it) })
            }
            "SHUFFLE" -> {
                // The shuffle result is wrapped as a ShuffleModeChange tagged ExternalControls and
                // handed to queueRepository. This branch sends nothing to eventSink directly.
                subscribeSingle(playQueueBuilder.build(), {
                    val event = ShuffleModeChange(PlayerSource.ExternalControls, it)
                    queueRepository.accept(event)
                })
            }
            "ADD_TO_FAVORITE" -> {
                // Tracking is sent right after subscribing, without waiting for the completable,
                // so the event is recorded whatever the request's outcome.
                subscribeDefault(favoriteRequestBuilder.build())
                eventSink.track(AppEvent.QueueAction(ActionType.FavoriteTrack, PlayerSource.ExternalControls))
            }
            "REMOVE_FROM_FAVORITE" -> {
                subscribeDefault(unfavoriteRequestBuilder.build())
                eventSink.track(AppEvent.QueueAction(ActionType.UnfavoriteTrack, PlayerSource.ExternalControls))
            }
            "RADIO" -> {
                // RADIO subscribes the skipRequestBuilder completable and sends no tracking event.
                subscribeDefault(skipRequestBuilder.build())
            }
        }
    }

    override fun onFastForward() {
        sessionScope.run()
        // Same body as onSkipToNext: a manual skip plus SkipForward tracking.
        playbackController.skip(PlaybackEndReason.MANUAL_SKIP)
        eventSink.track(AppEvent.QueueAction(ActionType.SkipForward, PlayerSource.ExternalControls))
    }

    override fun onPause() {
        sessionScope.run()
        // Subscribes the completable from stopRequestBuilder (onStop uses pauseRequestBuilder) and
        // sends no tracking event.
        subscribeDefault(stopRequestBuilder.build())
    }

    override fun onPlay() {
        val onlyHeadsetCommands = ignoreExternalCommands.get(SettingsConstant.IgnoreExternalPlaybackCommands)
        // Play is dropped only when resumeFlag is true, the setting's value is true and
        // shuffleFlag is false. For example, true/true/false returns early, and every other
        // combination proceeds.
        val needResumePromt = resumeFlag.get() && onlyHeadsetCommands.value && !shuffleFlag.get()
        // The early return also skips sessionScope.run(), so a dropped play leaves the session
        // scope untouched.
        if (needResumePromt) return

        sessionScope.run()
        subscribeDefault(playRequestBuilder.build())
    }

    override fun onPlayFromMediaId(query: String?, extras: Bundle?) {
        sessionScope.run()
        // A null query does nothing beyond sessionScope.run(). Extras are ignored.
        query?.let(searchHandler::accept)
    }

    override fun onPlayFromSearch(query: String?, extras: Bundle?) {
        // Returns before sessionScope.run() whenever externalControlFlag is true.
        if (externalControlFlag.get()) return

        sessionScope.run()
        // The query may be null and is passed through as is. The request also carries
        // userSessionInfo.current() and the raw extras.
        val voiceSearchRequest = VoiceSearchPlaybackRequest(query, userSessionInfo.current(), extras)
        preparePlaybackHandler.map(voiceSearchRequest).let {
            // The empty onError handler discards errors from this completable.
            subscribeDefaultWithError(it, onError = {
            })
        }
    }

    override fun onRewind() {
        // onRewind and onSkipToPrevious share stopAndSave.
        stopAndSave()
    }

    override fun onSkipToQueueItem(id: Long) {
        sessionScope.run()
        // toInt() keeps the low 32 bits of the id, so 4294967297 becomes index 1.
        queueRequestBuilder.execute(id.toInt()).let {
            subscribeDefaultWithError(it, onError = {
            })
        }
    }

    override fun onStop() {
        sessionScope.run()
        subscribeDefault(pauseRequestBuilder.build())
    }

    override fun onSeekTo(pos: Long) {
        sessionScope.run()
        // The position is pushed onto the controller's action consumer unchanged. No clamping
        // happens here.
        playbackController.actions.accept(MediaAction.SeekTo(pos))
    }

    override fun onSetRepeatMode(repeatMode: Int) {
        sessionScope.run()
        // The repeatMode argument is not read. The mode comes from repeatRequestBuilder, exactly
        // as in the REPEAT custom action.
        subscribeSingle(repeatRequestBuilder.build(), { repeatModeSubject.onNext(it) })
    }

    override fun onSetShuffleMode(shuffleMode: Int) {
        sessionScope.run()
        // The shuffleMode argument is not read. This is handled the same way as the SHUFFLE custom
        // action.
        subscribeSingle(playQueueBuilder.build(), {
            val event = ShuffleModeChange(PlayerSource.ExternalControls, it)
            queueRepository.accept(event)
        })
    }

    override fun onSkipToNext() {
        sessionScope.run()
        playbackController.skip(PlaybackEndReason.MANUAL_SKIP)
        eventSink.track(AppEvent.QueueAction(ActionType.SkipForward, PlayerSource.ExternalControls))
    }

    override fun onSkipToPrevious() {
        stopAndSave()
    }

    /**
     * Public, and shared by onRewind and onSkipToPrevious.
     */
    fun stopAndSave() {
        sessionScope.run()
        // Because of andThen, SkipBack is tracked only after the open completable completes. If
        // open errors, no event is sent.
        val playbackStopObservable = playbackStateStore.open(PlayerSource.ExternalControls)
            .andThen(CompletableFromAction {
                eventSink.track(AppEvent.QueueAction(ActionType.SkipBack, PlayerSource.ExternalControls))
            })
        subscribeDefault(playbackStopObservable)
    }
}
