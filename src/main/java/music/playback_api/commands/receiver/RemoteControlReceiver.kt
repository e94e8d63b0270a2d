/*
 * Turns media broadcasts into playback commands. An intent with a MediaAction under
 * "KEY_MEDIA_ACTION" goes to the final when, which calls the injected command for that subtype; if
 * the extra is present but reads as null, Pause is used. Any other intent is read as a hardware
 * KeyEvent. Each key is mapped to two Completables that run one after the other on the IO
 * scheduler. That branch evaluates to null, so the method returns before the MediaAction dispatch.
 */
package music.playback_api.commands.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import app.events.ActionType
import app.events.AppEvent
import app.events.PlayerSource
import favorites.FavoriteCommand
import app.source.Injector
import io.reactivex.rxjava3.internal.observers.f
import logging.ErrorLogger
import mediaaction.MediaAction
import mediaaction.PlaybackEndReason
import notificationplayer.NotificationPlayerProvider
import playback.queue.PlaybackStartTarget
import playback.queue.ResolverCache
import playback.queue.RepeatModeTarget
import playback.queue.SkipReasonTarget
import playback.queue.SkipToPreviousAction
import playback.queue.StopTarget
import playback.queue.TrackSelectionTarget
import playback.queue.TrackTarget
import playback.queue.PlayCurrentTrackAction
import app.radio2.RadioStopHandler
import app.shuffle.settings.ShuffleModeSingleFactory
import app.tracking.TrackingEventSink
import j9.MiscUtils
import io.reactivex.rxjava3.core.Completable

class RemoteControlReceiver : BroadcastReceiver() {
    /**
     * Go by the injected types rather than the field names: stopCommand holds a ResolverCache and
     * mediaBuilder a StopTarget.
     */
    val previousCommand = Injector.inject<SkipToPreviousAction>(SkipToPreviousAction::class.java)
    val nextCommand = Injector.inject<SkipReasonTarget>(SkipReasonTarget::class.java)
    val stopCommand = Injector.inject<ResolverCache>(ResolverCache::class.java)
    val pauseCommand = Injector.inject<PlaybackStartTarget>(PlaybackStartTarget::class.java)
    val seekCommand = Injector.inject<TrackSelectionTarget>(TrackSelectionTarget::class.java)
    val shuffleCommand = Injector.inject<ShuffleModeSingleFactory>(ShuffleModeSingleFactory::class.java)
    val repeatCommand = Injector.inject<RepeatModeTarget>(RepeatModeTarget::class.java)
    val ratingCommand = Injector.inject<TrackTarget>(TrackTarget::class.java)
    val favoriteCommand = Injector.inject<FavoriteCommand>(FavoriteCommand::class.java)
    val playCommand = Injector.inject<PlayCurrentTrackAction>(PlayCurrentTrackAction::class.java)
    val queueCommand = Injector.inject<RadioStopHandler>(RadioStopHandler::class.java)
    val mediaBuilder = Injector.inject<StopTarget>(StopTarget::class.java)
    val playbackService = Injector.inject<TrackingEventSink>(TrackingEventSink::class.java)
    val notificationPlayer = Injector.inject<NotificationPlayerProvider>(NotificationPlayerProvider::class.java)

    override fun onReceive(context: Context, intent: Intent) {
        // A MediaAction extra that is present but null is logged with Pause attached and then
        // handled as Pause, so a malformed intent pauses playback instead of being dropped.
        val commandToMonitor = if (intent.hasExtra("KEY_MEDIA_ACTION")) {
            intent.getParcelableExtra<MediaAction>("KEY_MEDIA_ACTION") ?:
                    IllegalAccessException("There was a MediaAction object but it is null?").let {
                        ErrorLogger.logError(it, MediaAction.Pause)
                        MediaAction.Pause
                    }
        } else {
            val key = intent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT)

            // Only ACTION_DOWN yields a key code. An ACTION_UP or a missing extra gives null,
            // which reaches the else branch of both whens below, so a press and its release run
            // the commands once.
            val keyCode = if (key != null && key.action == KeyEvent.ACTION_DOWN) key.keyCode else null

            // First step: SKIP_BACKWARD opens the notification player, and SKIP_FORWARD or
            // FAST_FORWARD send a SkipForward QueueAction to the tracking sink. Every other key
            // gets an empty Completable.
            val playerViewCompletable = when (keyCode) {
                KeyEvent.KEYCODE_MEDIA_SKIP_BACKWARD -> this.notificationPlayer.value.open(
                    PlayerSource.NotificationPlayer
                )

                KeyEvent.KEYCODE_MEDIA_SKIP_FORWARD,
                KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> MiscUtils.toCompletableWithArg(
                    this.playbackService.value,
                    AppEvent.QueueAction(
                        ActionType.SkipForward,
                        null
                    )
                )

                else -> Completable.complete()
            }

            // Second step: play, pause, play/pause and stop all use the StopTarget build, so this
            // code does not tell them apart. For example, KEYCODE_MEDIA_NEXT gets an empty first
            // step and then the next command with MANUAL_SKIP.
            val valueCompletable = when (keyCode) {
                KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE,
                KeyEvent.KEYCODE_MEDIA_PLAY,
                KeyEvent.KEYCODE_MEDIA_PAUSE,
                KeyEvent.KEYCODE_MEDIA_STOP -> mediaBuilder.value.build()
                KeyEvent.KEYCODE_MEDIA_PREVIOUS,
                KeyEvent.KEYCODE_MEDIA_SKIP_BACKWARD -> MiscUtils.toCompletable(this.previousCommand.value)
                KeyEvent.KEYCODE_MEDIA_NEXT,
                KeyEvent.KEYCODE_MEDIA_SKIP_FORWARD,
                KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> MiscUtils.toCompletableWithArg(this.nextCommand.value, PlaybackEndReason.MANUAL_SKIP)
                else -> {
                    // Unmapped keys are logged here with their code, including the null from an
                    // ACTION_UP.
                    ErrorLogger.log("Map keycode into MediaAction event: $keyCode")

                    Completable.complete()
                }
            }
            // andThen subscribes to the second Completable only after the first completes, and not
            // at all if the first errors. So if opening the notification player fails, the
            // previous-track step is dropped too.
            try {

                //we need to first execute our player view action

                val completable = playerViewCompletable.andThen(valueCompletable)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                val observer = f<Any>()
                completable.subscribe(observer)
                observer.a()
            } catch (e: Exception) {
               // Only exceptions thrown while subscribing on this thread land here, because the
               // chain itself runs on the IO scheduler.
               ErrorLogger.logException(e)
            }
            null
        }

        commandToMonitor ?: return

        // Seek, Repeat, Rating and Favorite pass their value through, and Next always uses
        // MANUAL_SKIP. Shuffle blocks the thread running onReceive until its Single emits.
        when (commandToMonitor) {
            is MediaAction.Previous -> previousCommand.value.run()
            is MediaAction.Next -> nextCommand.value.run(PlaybackEndReason.MANUAL_SKIP)
            is MediaAction.Stop -> stopCommand.value.run()
            is MediaAction.Pause -> pauseCommand.value.run()
            is MediaAction.Seek -> seekCommand.value.run(commandToMonitor.value)
            is MediaAction.Shuffle -> shuffleCommand.value.build().blockingGet()
            is MediaAction.Repeat -> repeatCommand.value.run(commandToMonitor.value)
            is MediaAction.Rating -> ratingCommand.value.run(commandToMonitor.value)
            is MediaAction.Favorite -> favoriteCommand.value.run(commandToMonitor.value)
            is MediaAction.Play -> playCommand.value.run()
            is MediaAction.Queue -> queueCommand.value.run()
        }
    }
}
