/*
 * Passes each accepted SessionModel to the CurrentSessionSource's execute method.
 */
package app.talverel

import app.talverel.state.CurrentSessionSource
import app.playingsession.SessionModel

class SessionConsumerAdapter(private val consumer: CurrentSessionSource) : SessionConsumer {
    override fun accept(o: SessionModel) = consumer.execute(o)
}
