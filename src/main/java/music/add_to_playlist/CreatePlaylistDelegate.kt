/*
 * Delegate that claims CreateNewPlaylist rows, inflates their layout and binds each row's
 * presenter to the binding's item variable.
 */
package music.add_to_playlist

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.PageItemBinding as PlaylistCreateListItemBinding
import og.b_2

class CreatePlaylistDelegate :
    b_2<List<AddToPlaylistAdapter.ContentType>>() {

    /**
     * Matches only CreateNewPlaylist, while PlaylistItemDelegate matches only Playlist, so each
     * row of the sealed ContentType is claimed by exactly one of the two.
     */
    override fun a(
        position: Int,
        items: List<AddToPlaylistAdapter.ContentType>
    ) = items[position] is AddToPlaylistAdapter.ContentType.CreateNewPlaylist

    override fun c(
        parent: RecyclerView
    ): RecyclerView.ViewHolder {
        // Passing parent with attachToRoot false gives the view the parent's layout params without
        // adding it, leaving the RecyclerView to attach it.
        val binding: PlaylistCreateListItemBinding = PlaylistCreateListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CreatePlaylistViewHolder(binding)
    }

    override fun b(
        items: List<AddToPlaylistAdapter.ContentType>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Both casts assume b gets a holder made by c and a row that a accepted; any other pairing
        // throws ClassCastException.
        val vh = holder as CreatePlaylistViewHolder
        val createPlaylist = items[position] as AddToPlaylistAdapter.ContentType.CreateNewPlaylist
        // payloads are ignored, so every bind, partial or full, simply sets the presenter again.
        vh.binding.item = createPlaylist.presenter
    }

    class CreatePlaylistViewHolder(
        val binding: PlaylistCreateListItemBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
