/*
 * Forwards each accepted ContextOptionClickedEvent to the FuturePlayerEvent by calling its execute
 * method.
 */
package app.talverel

import app.calveza.ContextOptionClickedEvent
import app.talverel.state.FuturePlayerEvent

class TrackConsumerAdapter(private val trackSink: FuturePlayerEvent) : TrackConsumer {
    override fun accept(t: ContextOptionClickedEvent) = trackSink.execute(t)
}
