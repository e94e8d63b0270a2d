package signals

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/** Hands each dispatched value to those observing at that time. */
class SignalDispatcher<T : Any> {
    private val subject = PublishSubject.create<T>()

    fun dispatch(value: T) = subject.onNext(value)

    fun observe(): Observable<T> = subject
}
