/*
 * Binds artist entries of a list to RecyclerView rows: a accepts a position whose item is an
 * ArtistListItem, c inflates a new ArtistPageListItemBinding row wrapped in ArtistViewHolder, and
 * b copies that item's artist, internalIndex and clickAction into an ArtistListItemModel set on
 * the binding.
 */
package artistlist

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ArtistCardBinding as ArtistPageListItemBinding
import app.listitem.ListItem as PageItem

class ArtistListAdapter(
    private val listener: StatusUpdate
) : og.b_2<Any>() {

    class ArtistViewHolder(
        val binding: ArtistPageListItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun a(position: Int, items: Any) = (items as List<*>)[position] is PageItem.ArtistListItem


    override fun b(
        items: Any,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // These casts rely on a having accepted this position and on c having created the holder.
        val item = (items as List<*>)[position] as PageItem.ArtistListItem
        val artistHolder = holder as ArtistViewHolder

        artistHolder.binding.setArtist(ArtistListItemModel(
            artist = item.artist,
            position = item.internalIndex,
            contentClickAction = item.clickAction
        ))
    }

    override fun c(parent: RecyclerView): RecyclerView.ViewHolder {
        val binding = ArtistPageListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ArtistViewHolder(binding)
    }

}
