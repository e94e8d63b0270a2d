/*
 * Binds indexed album list rows in the same way as the plain album delegate, but for the indexed
 * item type and with its own row binding, which receives the state through setMedia.
 */
package album.list

import adapter.DelegationAdapter
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.content.ixnofen.AlbumSubtitleFormatter.formatSubtitle
import com.e247.telmore.R
import app.ui.binding2.AlbumItemBinding as IndexedAlbumPageListItemBinding
import app.listitem.ListItem as PageItem

class IndexedAlbumListDelegate(val dependencies: AlbumListDependencies) : DelegationAdapter.Delegate<List<Any?>>() {

    override fun isForViewType(position: Int, items: List<Any?>): Boolean {
        return items[position] is PageItem.IndexedAlbumListItem
    }

    override fun onBindViewHolder(
        items: List<Any?>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // The cast fails with ClassCastException if the adapter hands over a holder that this
        // delegate did not create.
        val itemBinding = (viewHolder as IndexedAlbumViewHolder).binding
        val item = items[position] as PageItem.IndexedAlbumListItem
        val positionInt = item.internalIndex
        // The subtitle text is shown only when the album is available in the subscription;
        // otherwise the state shows noRightsText.
        val subtitleText = formatSubtitle(item.album, dependencies.context)
        val clickAction = item.clickAction
        val isAvailable = item.isAvailable
        val noRightsText = dependencies.resourceProvider.getString(R.string.NoRights)
        // showNoRights is fixed to false, so indexed rows never show the no-rights label, even
        // when they are unplayable.
        val state = AlbumItemState(
            item.album, positionInt, subtitleText,
            clickAction, isAvailable, noRightsText, false
        )
        itemBinding.setMedia(state)
    }

    override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: IndexedAlbumPageListItemBinding = IndexedAlbumPageListItemBinding.inflate(inflater, parent, false)
        return IndexedAlbumViewHolder(binding)
    }

    class IndexedAlbumViewHolder(val binding: IndexedAlbumPageListItemBinding) : RecyclerView.ViewHolder(binding.root)

}
