package playrequest

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import app.backend.LambdaAction
import app.playback5.PlaybackControls
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.single.l_2
import java.util.Optional
import music.queue.playqueue.CurrentPreviewTrackSource
import playbackcommands.PlaybackCommand
import player.media.MediaPlayerState
import player.media.PlaybackError
import player.media.PlaybackState

/**
 * The local player engine: turns play requests into player commands and submits them to commandSink
 * (LambdaAction's kind 8), pauses and stops the player device that plays the queue's current track,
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
    override fun observeState(): l_2<Optional<String>> = l_2 { Optional.ofNullable(player.currentMediaItem?.uri) }

    override fun observeEvents(): Observable<MediaPlayerState> {
        val steps = Observable.create<MediaPlayerState> { emitter ->
            val listener = object : Player.Listener {
                override fun onEvents(player: Player, events: Player.Events) = emitter.onNext(state(null))
                override fun onPlayerError(error: PlaybackException) = emitter.onNext(state(PlaybackError.Wrapped(error)))
            }
            player.addListener(listener)
            emitter.setCancellable { player.removeListener(listener) }
            emitter.onNext(state(null))
        }
        return Observable.combineLatest(steps, currentTrack.build()) { state, track -> state.copy(currentTrack = track.orElse(null)) }
            .distinctUntilChanged()
    }

    override fun stop(): Completable = Completable.fromAction { player.stop() }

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
