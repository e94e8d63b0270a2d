package app.talverel.state

import app.playingsession.SessionModel
import io.reactivex.rxjava3.core.Observable

/**
 * The playing session as the maxi player knows it.
 */
interface CurrentSessionSource {
    fun currentSession(): Observable<SessionModel>

    fun execute(session: SessionModel)
}
