/*
 * A generic bus over a publish subject, plus three typed buses built on it; events sent while no
 * one observes are dropped, not replayed to later observers.
 */
package app.contentevents

import app.calveza.ContextOptionClickedEvent
import content.contextmenu.ContentContextMenu
import content.contextmenu.SortBottomSheetEvent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/** Hands each event that is sent to everyone observing at that moment. */
open class EventBus<T : Any> {
    private val subject = PublishSubject.create<T>()

    /**
     * onNext on a subject with no observers does nothing, so send never fails for lack of
     * listeners.
     */
    fun send(event: T) = subject.onNext(event)

    fun events(): Observable<T> = subject
}

class ContextOptionClickedBus : EventBus<ContextOptionClickedEvent>()

class PlaybackEventBus : EventBus<SortBottomSheetEvent>()

class QueueEventBus : EventBus<ContentContextMenu>()
