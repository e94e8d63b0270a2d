package playbackactions

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import playback2.LocalPlaybackErrorSnapshot
import playback2.PlaybackRestartState
import track.stream.TrackStream

/**
 * The local player's actions: play a track's stream, work out how to go on after a playback
 * error, and stop.
 */
interface PlaybackActionRepository {
    fun perform(stream: TrackStream): Completable

    /** How to restart after the error, if at all. */
    fun restartState(snapshot: LocalPlaybackErrorSnapshot): Single<PlaybackRestartState>

    /** How to recover a preloaded player from the error, if at all. */
    fun recoverState(snapshot: LocalPlaybackErrorSnapshot): Single<PlaybackRestartState>

    fun stop()
}
