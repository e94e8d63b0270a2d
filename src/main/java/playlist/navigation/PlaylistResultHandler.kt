/*
 * Sends PlaylistCreated for true and PlaylistNotCreated for false. It reaches the event bus
 * through the owning use case rather than holding its own.
 */
package playlist.navigation

import dialog.event.DialogEventType
import io.reactivex.rxjava3.functions.Consumer

class PlaylistResultHandler(private val owner: PlaylistLoadUseCase) : Consumer<Boolean> {
    override fun accept(booleanValue: Boolean) {
        val event = if (booleanValue) {
            DialogEventType.PlaylistCreated
        } else {
            DialogEventType.PlaylistNotCreated
        }
        owner.eventBus.send(event)
    }
}
