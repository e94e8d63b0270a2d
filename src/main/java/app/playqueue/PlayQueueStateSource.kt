/*
 * Exposes the wrapper's observe() stream unchanged as this click-event source.
 */
package app.playqueue

import app.wrappers.ClickEvent
import app.wrappers.ObjectWrapper
import io.reactivex.rxjava3.core.Observable

class PlayQueueStateSource(private val source: ObjectWrapper) : ClickEventSource {
    override fun build(): Observable<out ClickEvent> {
        return source.observe()
    }
}
