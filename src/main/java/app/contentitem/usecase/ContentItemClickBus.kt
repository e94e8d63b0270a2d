package app.contentitem.usecase

import app.clickevent.ClickEventPublisher
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import music.page_ui.content_click.bus.ContentItemClickedEvent

/**
 * The content items' click bus: what the items publish (a tap, a long press, a context menu tap)
 * reaches the page that observes the clicks while it shows.
 */
class ContentItemClickBus : ObserveContentItemClickUseCase, ClickEventPublisher {
    private val clicks = PublishSubject.create<ContentItemClickedEvent>()

    override fun publish(event: ContentItemClickedEvent) = clicks.onNext(event)

    override fun build(): Observable<ContentItemClickedEvent> = clicks.hide()
}
