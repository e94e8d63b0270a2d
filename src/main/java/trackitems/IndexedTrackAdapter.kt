/*
 * Renders ListItem.IndexedTrackListItem rows in a delegate-based RecyclerView list. isForViewType
 * selects positions of that type, and onCreateViewHolder inflates the indexed track page layout
 * into an AbstractCardItemBinding. onBindViewHolder builds a TrackItemModel from the item and sets
 * it on the binding.
 */
package trackitems

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.listitem.ListItem
import app.ui.binding2.AbstractCardItemBinding
import com.e247.telmore.R
import delegates.ListItemAdapterDelegate

class IndexedTrackAdapter(private val actions: ItemActions) : ListItemAdapterDelegate() {

    override fun isForViewType(position: Int, items: List<Any>): Boolean =
        items[position] is ListItem.IndexedTrackListItem

    override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        // The view is not attached to the parent here; RecyclerView adds it when laying out.
        val binding = DataBindingUtil.inflate<AbstractCardItemBinding>(
            LayoutInflater.from(parent.context), R.layout.indexed_track_page_list_item, parent, false,
            DataBindingUtil.getDefaultComponent()
        )
        return IndexedTrackViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as IndexedTrackViewHolder)
        // Safe to cast only because the delegate is asked for this position after isForViewType
        // returned true; a mismatch throws.
        val item = (items[position] as ListItem.IndexedTrackListItem)

        // Mapped the same way as the no-cover row: highlighting is forced off and highlight
        // controls number display.
        val trackModel =
            TrackItemModel(
                track = item.track,
                index = item.internalIndex,
                currentTrackState = item.currentTrackState,
                contentClickAction = item.clickAction,
                isPlayable = item.isAvailable,
                isHighlighted = false,
                showNumber = item.highlight
            )
        holder.binding.setViewModel(trackModel)
    }

    class IndexedTrackViewHolder(val binding: AbstractCardItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
