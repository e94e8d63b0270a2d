/*
 * Defines the player contract: starting playback from a request, play, pause and reset as
 * Completables, plus state and event streams.
 */
package app.playback5

import io.reactivex.rxjava3.core.Completable
import java.util.Optional
import player.media.MediaPlayerState as PlaybackEvent
import playrequest.PlayParams as PlaybackRequest
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable

interface PlaybackControls {
    fun startPlayback(playbackRequest: PlaybackRequest): Completable
    /**
     * Yields an Optional string, empty when there is no value to report.
     */
    fun observeState(): SingleFromCallable<Optional<String>>
    fun observeEvents(): Observable<PlaybackEvent>
    fun play(): Completable
    fun pause(): Completable
    fun reset(): Completable
}
