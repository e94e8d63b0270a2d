/*
 * Binds album list rows in a delegating RecyclerView adapter: the adapter asks isForViewType which
 * delegate owns a row, calls onCreateViewHolder to inflate the row binding, and calls
 * onBindViewHolder to turn the list item into an AlbumItemState that the binding displays.
 */
package album.list

import adapter.DelegationAdapter
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.content.ixnofen.AlbumSubtitleFormatter.formatSubtitle
import com.e247.telmore.R
import app.ui.binding2.ImageBinding as AlbumPageListItemBinding
import app.listitem.ListItem as PageItem

class AlbumListDelegate(val dependencies: AlbumListDependencies) : DelegationAdapter.Delegate<List<Any?>>() {

    override fun isForViewType(position: Int, items: List<Any?>): Boolean {
        return items[position] is PageItem.AlbumListItem
    }

    override fun onBindViewHolder(
        items: List<Any?>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Assumes the holder came from onCreateViewHolder; any other holder type throws
        // ClassCastException.
        val itemBinding = (viewHolder as AlbumViewHolder).binding
        val item = items[position] as PageItem.AlbumListItem
        val positionInt = item.internalIndex
        val subtitleText = formatSubtitle(item.album, dependencies.context)
        val clickAction = item.clickAction
        val isAvailable = item.isAvailable
        // Resolved on every bind so the state carries ready text for albums outside the
        // subscription.
        val noRightsText = dependencies.resourceProvider.getString(R.string.NoRights)
        // The item's enableContextMenuWhenNotAvailable flag becomes showNoRights, which decides
        // whether unplayable rows show the no-rights label.
        val state = AlbumItemState(
            item.album, positionInt, subtitleText,
            clickAction, isAvailable, noRightsText, item.enableContextMenuWhenNotAvailable
        )
        itemBinding.setItem(state)
    }

    override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: AlbumPageListItemBinding = AlbumPageListItemBinding.inflate(inflater, parent, false)
        return AlbumViewHolder(binding)
    }

    class AlbumViewHolder(val binding: AlbumPageListItemBinding) : RecyclerView.ViewHolder(binding.root)

}
