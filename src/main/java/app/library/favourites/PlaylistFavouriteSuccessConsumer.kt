package app.library.favourites

import dialog.event.DialogEventType
import app.core.function.Consumer
import music.content_api.contentItem.ContentLink
import app.sync.SyncStatus
import app.sync.SyncResult

class PlaylistFavouriteSuccessConsumer(
    private val owner: PlaylistFavouriteFlow,
    private val playlist: ContentLink.Playlist
) : Consumer<Boolean> {

    /**
     * The result flag is ignored: any success posts the event, stores the playlist id and resets
     * the sync status to Idle.
     */
    override fun accept(it: Boolean) {
        owner.eventSender.post(DialogEventType.AddedToMyMusic)

        owner.run {
            localStorage.execute(playlist.id)
            SyncResult(statuses = listOf(SyncStatus.Idle)).let(dispatcher::update)
        }
    }
}
