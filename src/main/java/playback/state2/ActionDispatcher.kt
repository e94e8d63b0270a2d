/*
 * Pushes each accepted destination into the held subject, which a SubjectStateProvider over the
 * same holder exposes as a stream.
 */
package playback.state2

import app.subjects2.SubjectHolder
import ui.navigation.Destination

class ActionDispatcher(
    private val store: SubjectHolder<Destination>,
) : ActionConsumer {

    override fun accept(destination: Destination) {
        store
            .subject
            .onNext(destination)
    }

}
