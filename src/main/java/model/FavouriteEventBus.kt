package model

import app.favourites2.RemoveFavouriteEventSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/** Hands each removal from the favourites on to those who observe the removals. */
class FavouriteEventBus : FavouriteEventHandler, RemoveFavouriteEventSource {
    private val events = PublishSubject.create<RemoveFavouriteEvent>()

    override fun handle(event: RemoveFavouriteEvent) = events.onNext(event)

    override fun build(): Observable<RemoveFavouriteEvent> = events
}
