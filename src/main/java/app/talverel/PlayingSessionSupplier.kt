/*
 * Returns the CurrentSessionSource's currentSession() stream of SessionModel values from build(),
 * implementing PlayingTrackSupplier.
 */
package app.talverel

import app.talverel.state.CurrentSessionSource
import app.playingsession.SessionModel
import io.reactivex.rxjava3.core.Observable

class PlayingSessionSupplier(private val playingSession: CurrentSessionSource) : PlayingTrackSupplier {
    override fun build(): Observable<SessionModel> = playingSession.currentSession()
}
