/*
 * Turns the stream of row click events into side effects and passes each event on once its effect
 * completes. A plain click records EndReason.REPLACED and jumps to the track's display index. A
 * remove deletes the track and then reports a RemoveItem queue action. A context click opens a
 * context menu for the track's preview. Each event is re-emitted only after its Completable
 * finishes.
 */
package app.playqueue

import app.analytics.playback.PlaybackStatusSink
import app.events.ActionType
import app.events.AppEvent
import playback.queue.TrackIndexSource
import app.calveza.QueueEventConsumer
import app.tracking.TrackingEventSink
import app.util.acceptCompletable
import app.wrappers.ClickEvent
import content.contextmenu.ContentContextMenu
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import music.queue.playqueue.QueueTrackSource as RemoveQueueTrackSource
import playback.report2.EndReason

class TrackClickHandler(
    private val clickSource: ClickEventSource,
    val replaceHandler: TrackIndexSource,
    private val removeUseCase: RemoveQueueTrackSource,
    private val showUseCase: QueueEventConsumer,
    val eventTracker: PlaybackStatusSink,
    val queueUpdater: TrackingEventSink
) : TrackClickSource {

    override fun build(): Observable<ClickEvent> {
        // flatMapSingle subscribes to each click's work as it arrives, so the effects of quick
        // successive clicks can overlap, and an error in any of them ends the whole stream.
        return clickSource.build().flatMapSingle(
            object : Function<ClickEvent, SingleSource<ClickEvent>> {
                override fun apply(clickedEvent: ClickEvent): SingleSource<ClickEvent> {
                    val queueTrack = clickedEvent.queueTrack
                    // Every origin maps to a Completable, which is then followed by the clicked
                    // event itself.
                    return when (clickedEvent.origin) {
                        ClickEvent.EventOrigin.Click -> {
                            // The end reason is reported synchronously, before replaceHandler's
                            // Completable is subscribed.
                            eventTracker.accept(EndReason.REPLACED)
                            replaceHandler(queueTrack.displayIndex)
                        }
                        ClickEvent.EventOrigin.Remove -> {
                            // andThen makes the RemoveItem report wait until removal completes; a
                            // failed removal skips the report.
                            removeUseCase(queueTrack).andThen(
                                acceptCompletable(
                                    queueUpdater,
                                    AppEvent.QueueAction(ActionType.RemoveItem, null)
                                )
                            )
                        }
                        // fromAction defers opening the menu until subscription instead of running
                        // it inside apply.
                        ClickEvent.EventOrigin.Context -> Completable.fromAction { showUseCase.accept(ContentContextMenu(queueTrack.trackPreview)) }
                    }.andThen(
                        Single.just(clickedEvent)
                    )
                }
            }
        )
    }
}
