package relay

import app.events.AppEvent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/** Hands each published app event to the subscribers of [events]. */
class EventRelay {
    private val subject = PublishSubject.create<AppEvent>().toSerialized()

    fun publish(event: AppEvent) = subject.onNext(event)

    fun events(): Observable<AppEvent> = subject
}
