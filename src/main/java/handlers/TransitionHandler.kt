package handlers

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import preloading.ParamEvent

/**
 * Hands what happens between two tracks on to who watches it.
 */
class TransitionHandler {
    private val events = PublishSubject.create<ParamEvent>()

    fun handle(event: ParamEvent) = events.onNext(event)

    fun observe(): Observable<ParamEvent> = events.hide()
}
