/*
 * Supplies context-option click events by returning the FuturePlayerEvent's futureEvent() stream
 * from build().
 */
package app.talverel

import app.calveza.ContextOptionClickedEvent
import app.talverel.state.FuturePlayerEvent
import io.reactivex.rxjava3.core.Observable

class TrackSource(private val trackSource: FuturePlayerEvent) : TrackSupplier {
    override fun build(): Observable<ContextOptionClickedEvent> = trackSource.futureEvent()
}
