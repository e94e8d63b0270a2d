/*
 * Wraps each received string in a NamedAction and publishes it on the create-playlist action
 * subject.
 */
package playlist.navigation

import app.createplaylist.CreatePlaylistAction
import app.createplaylist.CreatePlaylistActionSubject

class PlaylistOpener(private val publisher: CreatePlaylistActionSubject) : PlaylistIdConsumer {
    override fun accept(s: String) {
        publisher.publish(CreatePlaylistAction.NamedAction(s))
    }
}
