/*
 * Turns each MediaPlayerState into a Result: an error becomes Failure, otherwise the playback
 * state and the isActive flag pick Idle, Loading or Success. PlaybackStateMapper wraps each result
 * in a Single, h_2 combines the source stream with that mapper, and consecutive equal results are
 * dropped so repeated states produce no new emission.
 */
package player.control


import app.result.Result
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.mixed.h_2
import player.media.MediaPlayerState
import player.media.PlaybackState

class MediaStateToPlaybackStateStream(
    private val mediaPlayerSource: MediaPlayerStateSource
) : PlaybackStateUseCase {
    override fun build(): Observable<Result> {
        return h_2(mediaPlayerSource.build(), PlaybackStateMapper)
            .distinctUntilChanged()
    }

    private object PlaybackStateMapper : Function<MediaPlayerState, Single<Result>> {
        override fun apply(it: MediaPlayerState): Single<Result> {
            val result = when {
                // An error wins over any playback state, so even an ONGOING state carrying an
                // error yields Failure.
                it.error != null -> {
                    Result.Failure(it.error!!)
                }
                else -> {
                    val isDelayedPause = it.isActive
                    when (it.state) {
                        PlaybackState.IDLE -> if (isDelayedPause) Result.Idle else Result.Idle
                        PlaybackState.STOPPED -> if (isDelayedPause) Result.Success else Result.Idle
                        // All setup states share one rule: isActive true reports Loading, false
                        // reports Idle; for example PREPARING with isActive false gives Idle.
                        PlaybackState.INITIALIZING,
                        PlaybackState.INITIALIZED,
                        PlaybackState.PREPARING,
                        PlaybackState.PREPARED ->
                            if (isDelayedPause) Result.Loading else Result.Idle
                        PlaybackState.PLAYABLE -> if (isDelayedPause) Result.Success else Result.Idle
                        // ONGOING is Success regardless of isActive, unlike STOPPED and PLAYABLE,
                        // which need isActive true.
                        PlaybackState.ONGOING -> Result.Success
                    }
                }
            }
            return Single.just(result)
        }
    }
}
