/*
 * Renders ListItem.IndexNoCoverTrackListItem rows in a delegate-based RecyclerView list.
 * isForViewType claims the positions holding that type, and onCreateViewHolder inflates the
 * indexed no-cover track layout into a TitleLottieBinding. onBindViewHolder turns the item into a
 * TrackItemModel and sets it on the binding.
 */
package trackitems

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.listitem.ListItem
import app.ui.binding2.TitleLottieBinding
import com.e247.telmore.R
import delegates.ListItemAdapterDelegate

class IndexNoCoverTrackAdapter(private val actions: ItemActions) : ListItemAdapterDelegate() {

    override fun isForViewType(position: Int, items: List<Any>): Boolean =
        items[position] is ListItem.IndexNoCoverTrackListItem

    override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches the holder's view itself.
        val binding = DataBindingUtil.inflate<TitleLottieBinding>(
            LayoutInflater.from(parent.context), R.layout.indexed_no_cover_track_list_item, parent, false,
            DataBindingUtil.getDefaultComponent()
        )
        return IndexNoCoverTrackViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as IndexNoCoverTrackViewHolder)
        // Both casts rely on isForViewType having matched this position; any other item or holder
        // type here throws ClassCastException.
        val item = (items[position] as ListItem.IndexNoCoverTrackListItem)

        // Highlighting is always off here, and the item's highlight flag only decides whether the
        // number is shown.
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
        holder.binding.setItem(trackModel)
    }

    class IndexNoCoverTrackViewHolder(val binding: TitleLottieBinding) :
        RecyclerView.ViewHolder(binding.root)
}
