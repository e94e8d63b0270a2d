/*
 * Supplies the view for the track rows of the playlist edit list. a reports whether the entry at a
 * position is a Track. c inflates the track row layout into a data-bound TrackViewHolder. b sets
 * the entry's presenter as the binding's item. b casts the list, holder and entry without checks,
 * so it relies on a having matched that position and on the holder coming from c.
 */
package music.content_ui.edit_playlist

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemCardBinding2
import com.e247.telmore.R
import og.b_2

class TrackDelegate : b_2<Any>() {
    override fun a(i: Int, o: Any): Boolean {
        val items = o as List<EditPlaylistAdapter.ContentType>
        return items[i] is EditPlaylistAdapter.ContentType.Track
    }

    override fun b(o: Any, i: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val items = o as List<EditPlaylistAdapter.ContentType>
        val viewHolder = holder as TrackViewHolder

        val item = items[i] as EditPlaylistAdapter.ContentType.Track

        viewHolder.binding.setItem(item.presenter)
    }

    override fun c(parent: RecyclerView): RecyclerView.ViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding =
            DataBindingUtil.inflate<ItemCardBinding2>(
                layoutInflater,
                R.layout.edit_playlist_track_list_item,
                parent,
                false
            )
        return TrackViewHolder(binding)
    }

    class TrackViewHolder(val binding: ItemCardBinding2) :
        RecyclerView.ViewHolder(binding.root)
}
