package app.cast.remote

import cast.state.SessionState
import io.reactivex.rxjava3.subjects.BehaviorSubject

// Creates the session state subject, starting out as SessionState.Active.
internal object SubjectFactory : () -> BehaviorSubject<SessionState> {
    /**
     * Active is the unresolved state; currentState schedules an update whenever it reads this
     * value.
     */
    override fun invoke(): BehaviorSubject<SessionState> =
        BehaviorSubject.createDefault<SessionState>(SessionState.Active)
}
