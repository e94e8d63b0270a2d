/*
 * Running it publishes one Unit on the dismiss event subject, signalling whoever observes it.
 */
package playlist.navigation

import app.createplaylist.DismissEventSubject

class CreatePlaylistNavigationAction(private val publisher: DismissEventSubject) :
    PlaylistNavigationAction {

    override fun run() {
        publisher.publish(Unit)
    }
}
