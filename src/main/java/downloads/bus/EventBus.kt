package downloads.bus

import downloads.events.DownloadEvents
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/** The downloads bus: what is posted reaches those subscribed at the time. */
class EventBus : ClearMediaBuilder {
    private val events = PublishSubject.create<DownloadEvents>().toSerialized()

    fun post(event: DownloadEvents) = events.onNext(event)

    override fun build(): Observable<DownloadEvents> = events.hide()
}
