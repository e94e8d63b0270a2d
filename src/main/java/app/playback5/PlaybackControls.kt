package app.playback5

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.observable.b0_2
import io.reactivex.rxjava3.internal.operators.single.l_2
import java.util.Optional
import player.media.MediaPlayerState as PlaybackEvent
import playrequest.PlayParams as PlaybackRequest

/**
 * Commands return a Completable; state and events come as separate observable streams.
 */
interface PlaybackControls {
    fun startPlayback(playbackRequest: PlaybackRequest): Completable
    fun observeState(): l_2<Optional<String>>
    fun observeEvents(): b0_2<PlaybackEvent>
    fun play(): Completable
    fun pause(): Completable
    fun reset(): Completable
}
