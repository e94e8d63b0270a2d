package app.media.session

import android.support.v4.media.session.PlaybackStateCompat
import app.streaming.StreamingState
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

/**
 * The live radio's playback state for the media session, read from the stream's state at each
 * subscription: playing (the stream's Idle, a playing result as StreamingStateMapper gives it) or
 * loading offer pause, the others play; stop is always offered.
 */
class PlaybackStateOnSubscribe(private val mapper: PlaybackStateMapper) : SingleOnSubscribe<PlaybackStateCompat> {
    override fun subscribe(emitter: SingleEmitter<PlaybackStateCompat>) {
        val state = when (mapper.stateRepository.get()) {
            StreamingState.Idle -> PlaybackStateCompat.STATE_PLAYING
            StreamingState.Loading -> PlaybackStateCompat.STATE_BUFFERING
            is StreamingState.Error -> PlaybackStateCompat.STATE_ERROR
            StreamingState.Ready -> PlaybackStateCompat.STATE_PAUSED
        }
        val playOrPause = if (state == PlaybackStateCompat.STATE_PLAYING || state == PlaybackStateCompat.STATE_BUFFERING) {
            PlaybackStateCompat.ACTION_PAUSE
        } else {
            PlaybackStateCompat.ACTION_PLAY
        }
        emitter.onSuccess(
            PlaybackStateMapper.lazyBuilder.value
                .setState(state, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1f)
                .setActions(playOrPause or PlaybackStateCompat.ACTION_STOP)
                .build()
        )
    }
}
