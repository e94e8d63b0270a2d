/*
 * Declares the preloading player API: preparing, pausing and releasing a preloaded player,
 * creating and handing over the current player, and observing both players and session state. The
 * three default methods only forward to preparePlayer, release and pause.
 */
package preload

import androidx.media3.exoplayer.ExoPlayer
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import app.player.session.PlayerListener
import mediasource.MediaSourceHolder
import mediasource.MediaSourceKind
import player.events.PlayerInfo
import player.events.PreloadRequest
import player.events.SessionState
import playback.TrackForPlaybackRequest
import java.util.Optional

interface PreloadControl {

    fun attachListener(playerListener: PlayerListener?)

    fun createPlayer(storageMediaSource: MediaSourceHolder): ExoPlayer

    fun getCurrentPlayer(): Optional<ExoPlayer>

    fun getCurrentSource(): Optional<MediaSourceKind>

    fun getPlaybackState(): SessionState

    /**
     * Emits the optional current player; observePlayer below emits the session state.
     */
    fun observePlaybackState(): Observable<Optional<ExoPlayer>>

    /**
     * Emits session states such as InactiveState and ActiveState.
     */
    fun observePlayer(): Observable<SessionState>

    fun pause(): Completable

    fun preparePlayer(request: PreloadRequest): Completable

    fun release(): Completable

    /**
     * Resolves to a PlayerInfo for the requested track, which may be an empty result.
     */
    fun requestPlayerForTrack(setTrackForPlaybackRequest: TrackForPlaybackRequest): Single<PlayerInfo>

    /** The names that the preloading pipeline (app.preload2) gives to preparePlayer, release and pause. */
    fun preload(request: PreloadRequest): Completable = preparePlayer(request)

    fun clear(): Completable = release()

    fun preloadState(): Completable = pause()
}
