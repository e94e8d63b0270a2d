package app.sessionstate

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The lyrics session's change signal: the track detail publishes it when it clears the session, and the
 * lyrics sheet observes it. Only signals published while observing are seen.
 */
class SessionStateSource {
    private val changes = PublishSubject.create<Unit>()

    fun publish(signal: Unit) = changes.onNext(signal)

    fun observe(): Observable<Unit> = changes
}
