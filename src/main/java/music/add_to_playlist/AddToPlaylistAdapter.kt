/*
 * Backs a RecyclerView list of ContentType rows: a create-playlist row and playlist rows, each
 * drawn by its own delegate registered in init, with the row list held in D.
 */
package music.add_to_playlist

import app.addtoplaylist.AddToPlaylistViewHolderPresenter as AddToPlaylistItem
import app.createplaylist.CreatePlaylistViewHolderPresenter
import og.d_2

class AddToPlaylistAdapter(
    items: List<ContentType>
) : d_2<List<AddToPlaylistAdapter.ContentType>>() {

    init {
        p()
        C.a(CreatePlaylistDelegate())
        C.a(PlaylistItemDelegate())
        D = items
    }

    /**
     * The create row always maps to -1 and playlist rows to their own id, so ids stay distinct
     * only while no playlist has id -1.
     */
    override fun getItemId(position: Int): Long {
        return when (val contentType = D[position]) {
            is ContentType.CreateNewPlaylist -> -1
            is ContentType.Playlist -> {
                contentType.id
            }
        }
    }

    /**
     * Sealed, so the when in getItemId must cover every subclass and a new row kind will not
     * compile until it is handled there.
     */
    sealed class ContentType {
        data class CreateNewPlaylist(val presenter: CreatePlaylistViewHolderPresenter) : ContentType()
        data class Playlist(
            val id: Long,
            val contentItemPresenter: AddToPlaylistItem
        ) : ContentType()
    }
}
