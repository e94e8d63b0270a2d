package app.talverel.state

import app.playingsession.SessionModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The context menu options clicked on the maxi player's pages, handed to who listens now (its
 * BreadCrumbNavigator).
 */
interface CurrentSessionSource {
    fun currentSession(): Observable<SessionModel>

    fun execute(session: SessionModel)
}

/** The maxi player's one [CurrentSessionSource]. */
class CurrentSessionHolder : CurrentSessionSource {
    private val sessions = PublishSubject.create<SessionModel>()

    override fun currentSession(): Observable<SessionModel> = sessions.hide()

    override fun execute(session: SessionModel) = sessions.onNext(session)
}
