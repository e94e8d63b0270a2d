/*
 * Fulfils SessionOperator by passing each error snapshot to the repository's recoverState call and
 * returning that Single as is; SessionWrapper uses restartState instead.
 */
package app.playback.intent

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import playback2.LocalPlaybackErrorSnapshot
import playback2.PlaybackRestartState
import playbackactions.PlaybackActionRepository

class SessionOperatorWrapper @Inject constructor(
    private val repository: PlaybackActionRepository
) : SessionOperator {
    override fun map(t: LocalPlaybackErrorSnapshot): Single<PlaybackRestartState> {
        return repository.recoverState(t)
    }
}
