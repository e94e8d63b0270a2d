package playrequest

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import app.backend.LambdaAction
import app.playback5.PlaybackControls
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.util.Optional
import music.content_api.contentItem.ContentPreview
import music.queue.playqueue.CurrentPreviewTrackSource
import playbackcommands.PlaybackCommand
import player.media.MediaPlayerState
import player.media.PlaybackError
import player.media.PlaybackState
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable

/**
 * The local player engine: turns play requests into player commands and submits them to commandSink
 * (LambdaAction's kind 8), plays, pauses and resets the player device that plays the queue's current track,
 * and reports its steps with that track.
 */
class PlayContentHandler(
    @JvmField val commandSink: CommandSink,
    private val player: Player,
    private val currentTrack: CurrentPreviewTrackSource,
) : PlaybackControls {

    fun interface CommandSink {
        fun submit(command: PlaybackCommand)
    }

    override fun startPlayback(playbackRequest: PlayParams): Completable =
        Completable.fromAction(LambdaAction(playbackRequest, 8, this))

    /** The id of the track that the device holds (its media item's address), if any. */
    override fun observeState(): SingleFromCallable<Optional<String>> = SingleFromCallable { Optional.ofNullable(player.currentMediaItem?.uri) }

    /**
     * The device's steps, each with the queue's current track. The queue reports its track on another thread, so a step of
     * an item that the queue has not reported yet (the device is playable, then playing, before it does) waits for the
     * queue's next track and is reported with it, in order.
     */
    override fun observeEvents(): Observable<MediaPlayerState> = Observable.create<MediaPlayerState> { emitter ->
        val lock = Any()
        var track: Optional<ContentPreview.Track>? = null
        var trackItem: String? = null
        var last: MediaPlayerState? = null
        val waiting = ArrayList<MediaPlayerState>()
        fun emit(step: MediaPlayerState) {
            last = step
            emitter.onNext(step.copy(currentTrack = track!!.orElse(null)))
        }
        fun step(step: MediaPlayerState) = synchronized(lock) {
            val item = player.currentMediaItem?.uri
            if (track == null || waiting.isNotEmpty() || item != trackItem && item != track!!.orElse(null)?.contentLink?.id) waiting += step
            else emit(step)
        }
        val listener = object : Player.Listener {
            override fun onEvents(player: Player, events: Player.Events) = step(state(null))
            override fun onPlayerError(error: PlaybackException) = step(state(PlaybackError.Wrapped(error)))
        }
        val tracks = currentTrack.build().subscribe({ next ->
            synchronized(lock) {
                track = next
                trackItem = player.currentMediaItem?.uri
                if (waiting.isEmpty()) last?.let(::emit) else waiting.toList().also { waiting.clear() }.forEach(::emit)
            }
        }, emitter::tryOnError)
        player.addListener(listener)
        emitter.setCancellable {
            player.removeListener(listener)
            tracks.dispose()
        }
        step(state(null))
    }.distinctUntilChanged()

    override fun play(): Completable = Completable.fromAction { player.play() }

    override fun pause(): Completable = Completable.fromAction { player.pause() }

    /** Stops the device and moves it back to the start of its track. */
    override fun reset(): Completable = Completable.fromAction {
        player.stop()
        player.seekTo(0)
    }

    private fun state(error: PlaybackError?): MediaPlayerState {
        val step = when (player.playbackState) {
            Player.STATE_BUFFERING -> PlaybackState.PREPARING
            Player.STATE_READY -> if (player.isPlaying) PlaybackState.ONGOING else PlaybackState.PLAYABLE
            Player.STATE_ENDED -> PlaybackState.STOPPED
            else -> PlaybackState.IDLE
        }
        return MediaPlayerState(step, player.playWhenReady, null, error)
    }
}
