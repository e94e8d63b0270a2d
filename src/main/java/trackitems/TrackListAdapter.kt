/*
 * Renders ListItem.TrackListItem rows with a cover in a delegate-based RecyclerView list.
 * isForViewType selects that item type, and onCreateViewHolder inflates the track page layout into
 * a LottieCoverBinding. onBindViewHolder builds a TrackItemModel and passes it to the binding's
 * state.
 */
package trackitems

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.listitem.ListItem
import app.ui.binding2.LottieCoverBinding
import com.e247.telmore.R
import delegates.ListItemAdapterDelegate

class TrackListAdapter(private val actions: ItemActions) : ListItemAdapterDelegate() {

    override fun isForViewType(position: Int, items: List<Any>): Boolean =
        items[position] is ListItem.TrackListItem

    override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<LottieCoverBinding>(
            LayoutInflater.from(parent.context), R.layout.track_page_list_item, parent, false,
            DataBindingUtil.getDefaultComponent()
        )
        return TrackViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as TrackViewHolder)
        // The cast holds only if isForViewType matched this position first.
        val item = (items[position] as ListItem.TrackListItem)

        // Unlike the indexed rows, isHighlighted comes from enableContextMenuWhenNotAvailable, a
        // non-null customSubtitle replaces the artist subtitle, and showNumber keeps its false
        // default.
        val trackModel =
            TrackItemModel(
                track = item.track,
                index = item.internalIndex,
                currentTrackState = item.currentTrackState,
                contentClickAction = item.clickAction,
                isPlayable = item.isAvailable,
                isHighlighted = item.enableContextMenuWhenNotAvailable,
                titleOverride = item.customSubtitle
            )
        holder.binding.setState(trackModel)
    }

    class TrackViewHolder(val binding: LottieCoverBinding) :
        RecyclerView.ViewHolder(binding.root)
}
