/*
 * Shows my-playlist list items in a RecyclerView through data binding. It claims positions that
 * hold a my-playlist item and inflates the my_playlist_list_item layout into its own view holder.
 * On bind it builds a presenter from the item, a track-count-and-duration subtitle and the
 * resolved created-by-me title.
 */
package mylist.ui

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.listitem.ListItem
import app.ui.adapter.AdapterDelegate
import app.ui.binding2.ImageItemBinding
import com.e247.telmore.R

class MyPlaylistDelegate(
    private val dependencies: MyPlaylistDependencies,
) : AdapterDelegate() {

    override fun isForViewType(position: Int, items: Any): Boolean {
        // The items argument is cast to List, so any other type throws; any element other than a
        // my-playlist list item returns false.
        return (items as List<*>).let { it[position] is ListItem.MyPlaylistListItem }
    }

    override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        // The layout is inflated with attachToRoot false because the RecyclerView attaches the
        // holder's view itself.
        val binding = with(LayoutInflater.from(parent.context)) {
            DataBindingUtil
                .inflate<ImageItemBinding>(this,
                    R.layout.my_playlist_list_item, parent, false)
        }

        return MyPlaylistViewHolder(binding)
    }

    /**
     * Payloads are ignored, so every bind rebuilds the presenter in full. The casts assume the
     * holder came from this delegate and the position holds a my-playlist item.
     */
    override fun onBindViewHolder(
        items: Any,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>,
    ) {
        (items as List<*>)
            .let { list ->
            (holder as MyPlaylistViewHolder)
                .let { viewHolder ->
                viewHolder.binding.setItem(
                    (list[position] as ListItem.MyPlaylistListItem)
                        .let { item ->
                        with(dependencies) {
                        // For example, 12 tracks with a resolved Tracks string of "Tracks" give
                        // "12 Tracks · " followed by the verbose duration text.
                        item.playlist.playlist.trackCount
                            .let { trackCount ->
                                "$trackCount ${resources.resolve(R.string.Tracks)} \u00b7 ${durationFormatter.formatVerbose(
                                    item.playlist.playlist.duration)}"
                                    .let { subtitle ->
                                        MyPlayListItemPresenter(playlistPreview = item.playlist,
                                            item.internalIndex,
                                            subtitle,
                                            createdByMeTitle = resources.resolve(R.string.PlaylistCreatedByMe),
                                            item.clickAction)

                            }
                        }
                    }
                })
            }
        }
    }

    private class MyPlaylistViewHolder(val binding: ImageItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
