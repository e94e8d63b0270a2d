package app.talverel.state

import app.calveza.ContextOptionClickedEvent
import io.reactivex.rxjava3.core.Observable

/**
 * Context menu choices made in the maxi player, handed on to whoever acts on them.
 */
interface FuturePlayerEvent {
    fun futureEvent(): Observable<ContextOptionClickedEvent>

    fun execute(event: ContextOptionClickedEvent)
}
