package app.library.favourites

import dialog.event.DialogEventType
import io.reactivex.rxjava3.functions.Consumer
import music.content_api.contentItem.ContentLink
import app.sync.model.SyncConstants
import app.sync.model.SyncResult

class PlaylistFavouriteSuccessConsumer(
    private val owner: PlaylistFavouriteFlow,
    private val playlist: ContentLink.Playlist
) : Consumer<Boolean> {

    /**
     * The result flag is ignored: any success posts the event, stores the playlist id and resets
     * the sync status (a result with nothing more to tell).
     */
    override fun accept(it: Boolean) {
        owner.eventSender.post(DialogEventType.PlaylistDeleted)

        owner.run {
            localStorage.execute(playlist.id)
            SyncResult(listOf(SyncConstants.Empty)).let(dispatcher::accept)
        }
    }
}
