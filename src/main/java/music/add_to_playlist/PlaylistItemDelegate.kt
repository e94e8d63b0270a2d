/*
 * Delegate that claims Playlist rows, inflates their layout and binds each row's
 * contentItemPresenter to the binding's item variable.
 */
package music.add_to_playlist

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ImageItemBinding as AddToPlaylistListItemBinding
import og.b_2

class PlaylistItemDelegate :
    b_2<List<AddToPlaylistAdapter.ContentType>>() {

    /**
     * Matches only Playlist rows, the complement of CreatePlaylistDelegate's check.
     */
    override fun a(
        position: Int,
        items: List<AddToPlaylistAdapter.ContentType>
    ) = items[position] is AddToPlaylistAdapter.ContentType.Playlist

    override fun c(
        parent: RecyclerView
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches item views itself; parent is
        // still passed so layout params are resolved.
        val binding: AddToPlaylistListItemBinding = AddToPlaylistListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PlaylistViewHolder(binding)
    }

    override fun b(
        items: List<AddToPlaylistAdapter.ContentType>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Casts rely on this holder coming from c and the row having passed a; a mismatch throws
        // ClassCastException.
        val vh = holder as PlaylistViewHolder
        val playlist = items[position] as AddToPlaylistAdapter.ContentType.Playlist
        // payloads are not used, so each bind replaces the item with the row's presenter.
        vh.binding.item = playlist.contentItemPresenter
    }

    class PlaylistViewHolder(
        val binding: AddToPlaylistListItemBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
