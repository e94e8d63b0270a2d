/*
 * Passes SessionStateSource.observe() through unchanged; ClearSessionStateImpl is the publishing
 * side of SessionStateSource.
 */
package app.playback

import app.sessionstate.SessionStateSource
import io.reactivex.rxjava3.core.Observable

class ObserveSessionStateImpl(
    private val sessionStateSource: SessionStateSource
) : ObserveSessionState {

    override fun build(): Observable<Unit> {
        return sessionStateSource.observe()
    }
}
